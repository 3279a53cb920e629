package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.MagFilterJNI;

/**
 * Magnification filtering scale image access parameter. For objects close to the camera in the scene, set the parameter to the effect of zooming on the map.
 */
public class MagFilter {
    /**
     * The enum named "NONE"
     */
    public final static MagFilter NONE = new MagFilter("NONE", MagFilterJNI.getNONE());

    /**
     * The enum named "NEAREST"
     */
    public final static MagFilter NEAREST = new MagFilter("NEAREST");

    /**
     * The enum named "LINEAR"
     */
    public final static MagFilter LINEAR = new MagFilter("LINEAR");

    private final int magFilterValue;

    private final String magFilterName;

    /**
     * Must follow the constants, or the array would hold nulls.
     */
    private static MagFilter[] magFilterValues = new MagFilter[]{NONE, NEAREST, LINEAR};

    /**
     * Set by the constructors before this initializer runs, then reset to 0. It is only used while
     * the constants are being built.
     */
    private static int magFilterNext = 0;

    private MagFilter(String value) {
        this(value, magFilterNext);
    }

    private MagFilter(String value, int intValue) {
        this.magFilterName = value;
        this.magFilterValue = intValue;
        magFilterNext = intValue + 1;
    }

    /**
     * Converts an object to an MagFilter.
     *
     * @param number The number.
     * @return An enumerated MagFilter value with the specified object value.
     */
    public static MagFilter objectToEnum(int number) {
        // Fast path only when the native base is 0, so values line up with indices. Otherwise
        // scan, and throw for unknown values.
        if (number < magFilterValues.length && number >= 0 && magFilterValues[number].magFilterValue == number) {
            return magFilterValues[number];
        }
        for (MagFilter magFilter : magFilterValues) {
            if (magFilter.magFilterValue == number)
                return magFilter;
        }
        throw new IllegalArgumentException("No enum " + MagFilter.class + " with value " + number);
    }

    /**
     * Gets the name of the mag filter.
     *
     * @return The mag filter name.
     */
    public String getMagFilterName() {
        return magFilterName;
    }

    /**
     * Gets the mag filter value.
     *
     * @return The mag filter value.
     */
    public final int getMagFilterValue() {
        return magFilterValue;
    }

}
