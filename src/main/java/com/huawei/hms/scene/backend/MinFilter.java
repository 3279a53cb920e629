package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.MinFilterJNI;

/**
 * Minifies filtering scale image access parameters. If the distance between an object and a camera is large in a scene, the parameter is set to the rendering effect of the reduced map.
 */
public class MinFilter {
    /**
     * No mapping or rendering.
     */
    public final static MinFilter NONE = new MinFilter("NONE", MinFilterJNI.getNONE());

    /**
     * Nearest filter.
     */
    public final static MinFilter NEAREST = new MinFilter("NEAREST");

    /**
     * Linear filter.
     */
    public final static MinFilter LINEAR = new MinFilter("LINEAR");

    /**
     * nearest mipmap nearest filter.
     */
    public final static MinFilter NEAREST_MIPMAP_NEAREST = new MinFilter("NEAREST_MIPMAP_NEAREST");

    /**
     * linear mipmap nearest filter.
     */
    public final static MinFilter LINEAR_MIPMAP_NEAREST = new MinFilter("LINEAR_MIPMAP_NEAREST");

    /**
     * nearest mipmap linear filter.
     */
    public final static MinFilter NEAREST_MIPMAP_LINEAR = new MinFilter("NEAREST_MIPMAP_LINEAR");

    /**
     * linear mipmap linear filter.
     */
    public final static MinFilter LINEAR_MIPMAP_LINEAR = new MinFilter("LINEAR_MIPMAP_LINEAR");

    private final int minFilterValue;

    private final String minFilterName;

    /**
     * Order here must match declaration order, and the array must come after the constants, or it
     * would hold nulls.
     */
    private static MinFilter[] minFilterValues = new MinFilter[]{NONE, NEAREST, LINEAR,
                    NEAREST_MIPMAP_NEAREST, LINEAR_MIPMAP_NEAREST, NEAREST_MIPMAP_LINEAR,
                    LINEAR_MIPMAP_LINEAR};

    /**
     * Reset to 0 after the constants are built; it only matters while the constructors run.
     */
    private static int minFilterNext = 0;

    private MinFilter(String value) {
        this(value, minFilterNext);
    }

    private MinFilter(String value, int intValue) {
        this.minFilterName = value;
        this.minFilterValue = intValue;
        minFilterNext = intValue + 1;
    }

    /**
     * Converts an object to an MinFilter.
     *
     * @param number The number.
     * @return An enumerated MinFilter value with the specified object value.
     */
    public static MinFilter objectToEnum(int number) {
        // Index lookup works only when values equal positions, as with a zero base. Otherwise
        // scan, and throw if nothing matches.
        if (number < minFilterValues.length && number >= 0 && minFilterValues[number].minFilterValue == number) {
            return minFilterValues[number];
        }
        for (MinFilter minFilter : minFilterValues) {
            if (minFilter.minFilterValue == number)
                return minFilter;
        }
        throw new IllegalArgumentException("No enum " + MinFilter.class + " with value " + number);
    }

    /**
     * Gets the name of the min filter.
     *
     * @return The min filter name.
     */
    public String getMinFilterName() {
        return minFilterName;
    }

    /**
     * Gets the int value of the min filter.
     *
     * @return The min filter value.
     */
    public final int getMinFilterValue() {
        return minFilterValue;
    }

}
