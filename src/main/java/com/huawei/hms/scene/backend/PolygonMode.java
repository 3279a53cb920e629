package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.PolygonModeJNI;

/**
 * <p>This enum lists the filling modes of graphics after vertical segmentation.</p>
 */
public final class PolygonMode {
    /**
     * Indicates the enumerated name of polygon mode with fill.
     */
    public final static PolygonMode FILL = new PolygonMode("FILL", PolygonModeJNI.getFillMode());

    /**
     * Indicates the enumerated name of polygon mode with line.
     */
    public final static PolygonMode LINE = new PolygonMode("LINE");

    /**
     * Indicates the enumerated name of polygon mode with point.
     */
    public final static PolygonMode POINT = new PolygonMode("POINT");

    /**
     * Indicates the maximum enumerated name of polygon mode.
     */
    public final static PolygonMode MAX = new PolygonMode("MAX");

    private final int polygonModeValue;

    private final String polygonModeName;

    /**
     * Must follow the constants, and must keep declaration order, or lookups would miss or hit
     * nulls.
     */
    private static PolygonMode[] polygonModes = new PolygonMode[]{FILL, LINE, POINT, MAX};

    /**
     * Reset to 0 after the constants are built; it only matters while they are constructed.
     */
    private static int polygonModeNext = 0;

    private PolygonMode(String value) {
        this(value, polygonModeNext);
    }

    private PolygonMode(String value, int intValue) {
        this.polygonModeName = value;
        this.polygonModeValue = intValue;
        polygonModeNext = intValue + 1;
    }

    /**
     * Converts an object to an PolygonMode.
     *
     * @param number The number.
     * @return An enumerated PolygonMode value with the specified object value.
     */
    public static PolygonMode objectToEnum(int number) {
        // Fast path when values equal positions. Otherwise scan, and throw for values with no
        // constant.
        if (number < polygonModes.length && number >= 0 && polygonModes[number].polygonModeValue == number) {
            return polygonModes[number];
        }
        for (PolygonMode polygonMode : polygonModes) {
            if (polygonMode.polygonModeValue == number)
                return polygonMode;
        }
        throw new IllegalArgumentException("No enum " + PolygonMode.class + " with value " + number);
    }

    /**
     * Gets the name of the polygon mode.
     *
     * @return The polygon mode name.
     */
    public String getPolygonModeName() {
        return polygonModeName;
    }

    /**
     * Gets the int value of the polygon mode.
     *
     * @return The polygon mode value.
     */
    public int getPolygonModeValue() {
        return polygonModeValue;
    }

}
