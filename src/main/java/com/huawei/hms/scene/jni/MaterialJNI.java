/*
 * Declares static native methods that set a material's render state and its named samplers and
 * textures in native code. Each takes a native pointer and the Material object, and nearly all
 * return a long from native code. Filter and wrap modes travel as plain ints, so a caller holding
 * a SamplerGroup can pass the results of its index getters.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.engine.res.Material;

/**
 * MaterialJNI is a bridge between the APP layer and the bottom layers for all material related calls.
 *
 */
public class MaterialJNI {

    public static native long setBlendEnable(long jclass, Material key, boolean val);

    /**
     * Source and destination blend factors go separately for colour and alpha, as four ints in
     * that order.
     */
    public static native long setBlendFunc(long jclass, Material key, int sRgbFactor,
                                           int dRgbFactor, int sAlphaFactor, int dAlphaFactor
    );

    public static native long setCullingMode(long jclass, Material key, int cullMode);

    public static native long setDepthFunc(long jclass, Material key, int depthfunc);

    public static native long setDepthTestEnable(long jclass, Material key, boolean val);

    public static native long setDepthWriteEnable(long jclass, Material key, boolean val);

    public static native long setPloygonMode(long jclass, Material key, int ployMode);

    public static native long setStencilEnable(long jclass, Material key, boolean val);

    /**
     * Takes the compare function as an int, then a reference value and a mask as longs.
     */
    public static native long setStencilFunc(long jclass, Material key, int func, long flag, long mask);

    public static native long setStencilMask(long jclass, Material key, long mask);

    /**
     * The sampler is picked by the name in nameStr, and index is the mag filter as an int.
     */
    public static native long updateSamplerMagFilter(long jclass, Material key, String nameStr, int index);

    public static native long updateSamplerMinFilter(long jclass, Material key, String nameStr, int index);

    public static native long updateSamplerRWrapMode(long jclass, Material key, String nameStr, int index);

    public static native long updateSamplerSWrapMode(long jclass, Material key, String nameStr, int index);

    public static native long updateSamplerTWrapMode(long jclass, Material key, String nameStr, int index);

    /**
     * The texture goes as a long native pointer of the kind Texture.getCPtr returns, bound under
     * the name in nameStr.
     */
    public static native long updateTexture(long jclass, Material key, String nameStr, long val);

    /**
     * Pairs with enableBaseColorTexOES below to read back the flag it sets.
     */
    public static native boolean isBaseColorTexOES(long jclass, Material key);

    public static native void enableBaseColorTexOES(long jclass, Material key, boolean enable);
}
