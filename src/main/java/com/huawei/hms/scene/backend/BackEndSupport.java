/*
 * Enum-like class of two backend constants with integer codes. OPENGLES takes its code from
 * BackEndSupportJNI and VULKAN takes the next integer. Class initialisation then builds the array
 * that objectToEnum uses to map a code back to its constant.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.BackEndSupportJNI;

public final class BackEndSupport {
    public static final BackEndSupport OPENGLES = new BackEndSupport("OPENGLES", BackEndSupportJNI.getOpenGLES());
    /**
     * Created right after OPENGLES, so it reads backEndSupportNext as OPENGLES's value plus one.
     */
    public static final BackEndSupport VULKAN = new BackEndSupport("VULKAN");
    private static BackEndSupport[] backEndSupports;
    private static int backEndSupportNext;
    private final String backEndSupportName;
    private final int backEndSupportValue;

    private BackEndSupport(String name) {
        this(name, backEndSupportNext);
    }

    public BackEndSupport(String enumName, int value) {
        this.backEndSupportName = enumName;
        this.backEndSupportValue = value;
        backEndSupportNext = value + 1;
    }

    static {
        BackEndSupport[] backEndSupportArr = new BackEndSupport[2];
        backEndSupports = backEndSupportArr;
        backEndSupportArr[0] = OPENGLES;
        backEndSupportArr[1] = VULKAN;
        backEndSupportNext = 0;
    }

    public String getBackEndSupportName() {
        return this.backEndSupportName;
    }

    public int getBackEndSupportValue() {
        return this.backEndSupportValue;
    }

    /**
     * Tries the array index first, which works when the codes equal their positions, and then
     * scans. If the native value were 5, VULKAN would be 6, the index check would fail and the
     * scan would find it; an unknown code throws IllegalArgumentException.
     */
    public static BackEndSupport objectToEnum(int value) {
        BackEndSupport[] backEndSupportArr = backEndSupports;
        if (value < backEndSupportArr.length && value >= 0 && backEndSupportArr[value].backEndSupportValue == value) {
            return backEndSupportArr[value];
        }
        for (BackEndSupport backEndSupport : backEndSupportArr) {
            if (backEndSupport.backEndSupportValue == value) {
                return backEndSupport;
            }
        }
        throw new IllegalArgumentException("No enum " + BackEndSupport.class + " with value " + value);
    }
}
