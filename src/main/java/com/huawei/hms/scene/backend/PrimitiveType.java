package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.PrimitiveTypeJNI;

/**
 * <p>This enum lists the topology of vector memory data in video memory.</p>
 */
public final class PrimitiveType {
    /**
     * Indicates the enumerated name of primitive type with point list.
     */
    public final static PrimitiveType POINT_LIST = new PrimitiveType("POINT_LIST", PrimitiveTypeJNI.getPointList());

    /**
     * Indicates the enumerated name of primitive type with line list.
     */
    public final static PrimitiveType LINE_LIST = new PrimitiveType("LINE_LIST");

    /**
     * Indicates the enumerated name of primitive type with line strip.
     */
    public final static PrimitiveType LINE_STRIP = new PrimitiveType("LINE_STRIP");

    /**
     * Indicates the enumerated name of primitive type with triangle list.
     */
    public final static PrimitiveType TRIANGLE_LIST = new PrimitiveType("TRIANGLE_LIST");

    /**
     * Indicates the enumerated name of primitive type with triangle strip.
     */
    public final static PrimitiveType TRIANGLE_STRIP = new PrimitiveType("TRIANGLE_STRIP");

    /**
     * Indicates the enumerated name of primitive type with triangle fan.
     */
    public final static PrimitiveType TRIANGLE_FAN = new PrimitiveType("TRIANGLE_FAN");

    private final int primitiveValue;

    private final String primitiveName;

    /**
     * Must follow the constants in declaration order, or the array would hold nulls.
     */
    private static PrimitiveType[] primitiveTypes = new PrimitiveType[]{POINT_LIST, LINE_LIST, LINE_STRIP,
                    TRIANGLE_LIST, TRIANGLE_STRIP, TRIANGLE_FAN};

    /**
     * Reset to 0 after construction; it is used only by the constructors above.
     */
    private static int primitiveNext = 0;

    private PrimitiveType(String value) {
        this(value, primitiveNext);
    }

    private PrimitiveType(String value, int intValue) {
        this.primitiveName = value;
        this.primitiveValue = intValue;
        primitiveNext = intValue + 1;
    }

    /**
     * Converts an object to an PrimitiveType.
     *
     * @param number The number.
     * @return An enumerated PrimitiveType value with the specified object value.
     */
    public static PrimitiveType objectToEnum(int number) {
        // Fast path when values equal positions. Otherwise scan, and throw
        // IllegalArgumentException if nothing matches.
        if (number < primitiveTypes.length && number >= 0 && primitiveTypes[number].primitiveValue == number) {
            return primitiveTypes[number];
        }
        for (PrimitiveType primitiveType : primitiveTypes) {
            if (primitiveType.primitiveValue == number)
                return primitiveType;
        }
        throw new IllegalArgumentException("No enum " + PrimitiveType.class + " with value " + number);
    }

    /**
     * Gets the name of the primitive type.
     *
     * @return The primitive name.
     */
    public String getPrimitiveName() {
        return primitiveName;
    }

    /**
     * Gets the int value of the primitive type.
     *
     * @return The primitive value.
     */
    public int getPrimitiveValue() {
        return primitiveValue;
    }

}
