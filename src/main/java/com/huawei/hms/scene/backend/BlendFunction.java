/*
 * Enum-like class of ten blend factors with integer codes. ZERO's code comes from
 * BlendFunctionJNI, and each following constant, in declaration order, gets the previous code plus
 * one. The static block stores all ten in that same order, and objectToEnum uses that array to map
 * a code back to its constant.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.BlendFunctionJNI;

public final class BlendFunction {
    public static final BlendFunction ZERO = new BlendFunction("ZERO", BlendFunctionJNI.getZero());
    public static final BlendFunction ONE = new BlendFunction("ONE");
    public static final BlendFunction SRC_COLOR = new BlendFunction("SRC_COLOR");
    public static final BlendFunction ONE_MINUS_SRC_COLOR = new BlendFunction("ONE_MINUS_SRC_COLOR");
    public static final BlendFunction DST_COLOR = new BlendFunction("DST_COLOR");
    public static final BlendFunction ONE_MINUS_DST_COLOR = new BlendFunction("ONE_MINUS_DST_COLOR");
    public static final BlendFunction SRC_ALPHA = new BlendFunction("SRC_ALPHA");
    public static final BlendFunction ONE_MINUS_SRC_ALPHA = new BlendFunction("ONE_MINUS_SRC_ALPHA");
    public static final BlendFunction DST_ALPHA = new BlendFunction("DST_ALPHA");
    public static final BlendFunction ONE_MINUS_DST_ALPHA = new BlendFunction("ONE_MINUS_DST_ALPHA");
    private static BlendFunction[] blendFunctions;
    private static int blendFunctionNext;
    private final String blendFunctionName;
    private final int blendFunctionValue;

    /**
     * Reads the counter left by the previous constructor call, which is why the constants must
     * stay declared in this order; reordering them would change their codes.
     */
    private BlendFunction(String name) {
        this(name, blendFunctionNext);
    }

    private BlendFunction(String enumName, int value) {
        this.blendFunctionName = enumName;
        this.blendFunctionValue = value;
        // Every constructor call advances the counter, so the next name-only constant follows this
        // one.
        blendFunctionNext = value + 1;
    }

    static {
        BlendFunction[] blendFunctionArr = new BlendFunction[10];
        blendFunctions = blendFunctionArr;
        blendFunctionArr[0] = ZERO;
        blendFunctionArr[1] = ONE;
        blendFunctionArr[2] = SRC_COLOR;
        blendFunctionArr[3] = ONE_MINUS_SRC_COLOR;
        blendFunctionArr[4] = DST_COLOR;
        blendFunctionArr[5] = ONE_MINUS_DST_COLOR;
        blendFunctionArr[6] = SRC_ALPHA;
        blendFunctionArr[7] = ONE_MINUS_SRC_ALPHA;
        blendFunctionArr[8] = DST_ALPHA;
        blendFunctionArr[9] = ONE_MINUS_DST_ALPHA;
        // Clears the counter after initialisation; both constructors are private, so no later
        // instance can read it.
        blendFunctionNext = 0;
    }

    public String getBlendFunctionName() {
        return this.blendFunctionName;
    }

    public int getBlendFunctionValue() {
        return this.blendFunctionValue;
    }

    /**
     * Fast path: if the native ZERO value were 0, SRC_ALPHA would be 6 and index 6 would hold it.
     * If ZERO were 10, SRC_ALPHA would be 16, past the array length of 10, and the linear scan
     * would find it instead. No match throws IllegalArgumentException.
     */
    public static BlendFunction objectToEnum(int value) {
        BlendFunction[] blendFunctionArr = blendFunctions;
        if (value < blendFunctionArr.length && value >= 0 && blendFunctionArr[value].blendFunctionValue == value) {
            return blendFunctionArr[value];
        }
        for (BlendFunction blendFunction : blendFunctionArr) {
            if (blendFunction.blendFunctionValue == value) {
                return blendFunction;
            }
        }
        throw new IllegalArgumentException("No enum " + BlendFunction.class + " with value " + value);
    }
}
