/*
 * Enum-like set of plugin kinds, each holding a name and the int value that Kit passes to native
 * code. Values are assigned in static-initialisation order through the shared counter
 * pluginSupportNext. ANIMATION takes its value from PluginSupportJNI.getAnimation(), and each
 * later constant takes the previous value plus one. objectToEnum maps an int back to its constant.
 */
package com.huawei.hms.scene.engine;

import com.huawei.hms.scene.jni.PluginSupportJNI;

/**
 * PluginSupport
 **/
public final class PluginSupport {
    public static final PluginSupport ANIMATION = new PluginSupport("Animation", PluginSupportJNI.getAnimation());
    public static final PluginSupport GLSLCONVERTER = new PluginSupport("IGFXGlslConverter");
    public static final PluginSupport PARTICLE = new PluginSupport("Particle");
    public static final PluginSupport PHYSICS = new PluginSupport("Physics");
    public static final PluginSupport SHADOW = new PluginSupport("Shadow");
    public static final PluginSupport MAX_PLUGIN_SUPPORT = new PluginSupport("MAX_PLUGIN_SUPPORT");
    /**
     * Array order matches declaration order, which the index fast path in objectToEnum depends on.
     */
    private static PluginSupport[] pluginSupportValues = {ANIMATION, GLSLCONVERTER, PARTICLE, PHYSICS, SHADOW, MAX_PLUGIN_SUPPORT};
    /**
     * This initialiser runs after the constants above, so the constants are assigned their values
     * first and the counter is reset to 0 afterwards.
     */
    private static int pluginSupportNext = 0;
    private final String pluginSupportName;
    private final int pluginSupportValue;

    private PluginSupport(String name) {
        this(name, pluginSupportNext);
    }

    private PluginSupport(String name, int value) {
        pluginSupportName = name;
        pluginSupportValue = value;
        // Advances the shared counter: if ANIMATION gets 0, GLSLCONVERTER gets 1 and so on up to
        // MAX_PLUGIN_SUPPORT at 5.
        pluginSupportNext = value + 1;
    }

    /**
     * Copies another constant's value so that two names share one int; the counter continues after
     * that value.
     */
    private PluginSupport(String name, PluginSupport value) {
        pluginSupportName = name;
        pluginSupportValue = value.pluginSupportValue;
        pluginSupportNext = pluginSupportValue + 1;
    }

    public static PluginSupport objectToEnum(int value) {
        // The fast path works when the value equals the array index. For example, if ANIMATION
        // were 3, index 3 would hold PHYSICS with value 6, so the check fails and the scan below
        // finds ANIMATION.
        if ((value < pluginSupportValues.length) && (value >= 0) && pluginSupportValues[value].pluginSupportValue == value) {
            return pluginSupportValues[value];
        }

        for (PluginSupport swigEnum : pluginSupportValues) {
            if (swigEnum.pluginSupportValue == value) {
                return swigEnum;
            }
        }

        // Thrown for any int that no constant holds, including negative values.
        throw new IllegalArgumentException("No enum " + PluginSupport.class + " with value " + value);
    }

    public String getPluginSupportName() {
        return pluginSupportName;
    }

    public final int getPluginSupportValue() {
        return pluginSupportValue;
    }
}
