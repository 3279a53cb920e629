/*
 * Enum-like class of five blend equations. ADD takes its integer code from BlendEquationJNI and
 * each later constant takes the next integer. The static block collects them in declaration order
 * for objectToEnum, which maps a code back to its constant.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.BlendEquationJNI;

public final class BlendEquation {
    public static final BlendEquation ADD = new BlendEquation("ADD", BlendEquationJNI.getAdd());
    public static final BlendEquation SUBTRACT = new BlendEquation("SUBTRACT");
    public static final BlendEquation REVERSE_SUBTRACT = new BlendEquation("REVERSE_SUBTRACT");
    public static final BlendEquation MIN = new BlendEquation("MIN");
    public static final BlendEquation MAX = new BlendEquation("MAX");
    private static BlendEquation[] blendEquations;
    private static int blendEquationNext;
    private final String blendEquationName;
    private final int blendEquationValue;

    /**
     * Takes the value after the one most recently assigned, so declaration order fixes the codes:
     * SUBTRACT is ADD plus one, and so on through MAX at ADD plus four.
     */
    private BlendEquation(String name) {
        this(name, blendEquationNext);
    }

    private BlendEquation(String enumName, int value) {
        this.blendEquationName = enumName;
        this.blendEquationValue = value;
        blendEquationNext = value + 1;
    }

    static {
        BlendEquation[] blendEquationArr = new BlendEquation[5];
        blendEquations = blendEquationArr;
        blendEquationArr[0] = ADD;
        blendEquationArr[1] = SUBTRACT;
        blendEquationArr[2] = REVERSE_SUBTRACT;
        blendEquationArr[3] = MIN;
        blendEquationArr[4] = MAX;
        // Resets the counter once all constants exist; because both constructors are private,
        // nothing reads it again.
        blendEquationNext = 0;
    }

    public String getBlendEquationName() {
        return this.blendEquationName;
    }

    public int getBlendEquationValue() {
        return this.blendEquationValue;
    }

    /**
     * The index check succeeds when codes equal array positions. For example, if the native ADD
     * value were 0, MIN would be 3 and index 3 would hold it. Otherwise the scan finds the match,
     * and a code belonging to no constant throws IllegalArgumentException.
     */
    public static BlendEquation objectToEnum(int value) {
        BlendEquation[] blendEquationArr = blendEquations;
        if (value < blendEquationArr.length && value >= 0 && blendEquationArr[value].blendEquationValue == value) {
            return blendEquationArr[value];
        }
        for (BlendEquation blendEquation : blendEquationArr) {
            if (blendEquation.blendEquationValue == value) {
                return blendEquation;
            }
        }
        throw new IllegalArgumentException("No enum " + BlendEquation.class + " with value " + value);
    }
}
