/*
 * Enum-like class of eight depth or stencil comparison functions with integer codes. LESS_EQUAL
 * takes its code from CompareFunctionJNI, and the seven constants after it each take the previous
 * code plus one. The static block lists all eight in declaration order, and objectToEnum uses that
 * array to turn a code back into a constant.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.CompareFunctionJNI;

public final class CompareFunction {
    public static final CompareFunction LESS_EQUAL = new CompareFunction("LESS_EQUAL", CompareFunctionJNI.getLessEqual());
    public static final CompareFunction GREATER_EQUAL = new CompareFunction("GREATER_EQUAL");
    public static final CompareFunction LESS = new CompareFunction("LESS");
    public static final CompareFunction GREATER = new CompareFunction("GREATER");
    public static final CompareFunction EQUAL = new CompareFunction("EQUAL");
    public static final CompareFunction NOT_EQUAL = new CompareFunction("NOT_EQUAL");
    public static final CompareFunction ALWAYS = new CompareFunction("ALWAYS");
    public static final CompareFunction NEVER = new CompareFunction("NEVER");
    private static CompareFunction[] compareFunctions;
    private static int compareFunctionNext;
    private final String compareFunctionName;
    private final int compareFunctionValue;

    /**
     * Uses the value after the last one assigned, so moving a constant's declaration changes its
     * code and the codes of every constant after it.
     */
    private CompareFunction(String name) {
        this(name, compareFunctionNext);
    }

    private CompareFunction(String enumName, int value) {
        this.compareFunctionName = enumName;
        this.compareFunctionValue = value;
        // Every constructor call advances this shared counter, which the next name-only constant
        // reads.
        compareFunctionNext = value + 1;
    }

    static {
        CompareFunction[] compareFunctionArr = new CompareFunction[8];
        compareFunctions = compareFunctionArr;
        compareFunctionArr[0] = LESS_EQUAL;
        compareFunctionArr[1] = GREATER_EQUAL;
        compareFunctionArr[2] = LESS;
        compareFunctionArr[3] = GREATER;
        compareFunctionArr[4] = EQUAL;
        compareFunctionArr[5] = NOT_EQUAL;
        compareFunctionArr[6] = ALWAYS;
        compareFunctionArr[7] = NEVER;
        // Resets the counter after the constants are built; the constructors are private, so it is
        // not used again.
        compareFunctionNext = 0;
    }

    public String getCompareFunctionName() {
        return this.compareFunctionName;
    }

    public int getCompareFunctionValue() {
        return this.compareFunctionValue;
    }

    /**
     * Indexing works when codes match positions. For example, if the native LESS_EQUAL value were
     * 0, NEVER would be 7 and sit at index 7. With any other base the scan finds the constant, and
     * an unknown code throws IllegalArgumentException.
     */
    public static CompareFunction objectToEnum(int value) {
        CompareFunction[] compareFunctionArr = compareFunctions;
        if (value < compareFunctionArr.length && value >= 0 && compareFunctionArr[value].compareFunctionValue == value) {
            return compareFunctionArr[value];
        }
        for (CompareFunction compareFunction : compareFunctionArr) {
            if (compareFunction.compareFunctionValue == value) {
                return compareFunction;
            }
        }
        throw new IllegalArgumentException("No enum " + CompareFunction.class + " with value " + value);
    }
}
