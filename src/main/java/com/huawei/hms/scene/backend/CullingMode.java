/*
 * Enum-like class of four face-culling modes, each with its own integer code read from
 * CullingModeJNI; no code is derived from another. The lookup array lists them as NONE, FRONT,
 * BACK, FRONT_AND_BACK, which differs from declaration order, and objectToEnum maps a code back to
 * its constant.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.CullingModeJNI;

public final class CullingMode {
    public static final CullingMode BACK = new CullingMode("BACK", CullingModeJNI.getBackMode());
    /**
     * Has no initialiser, so the static block fills it after all four constants exist.
     */
    private static CullingMode[] cullingModes;
    public static final CullingMode FRONT = new CullingMode("FRONT", CullingModeJNI.getFrontMode());
    public static final CullingMode FRONT_AND_BACK = new CullingMode("FRONT_AND_BACK", CullingModeJNI.getFrontAndBackMode());
    public static final CullingMode NONE = new CullingMode("NONE", CullingModeJNI.getNoneMode());
    private final String cullingModeName;
    private final int cullingModeValue;

    static {
        CullingMode[] cullingModeArr = new CullingMode[4];
        cullingModes = cullingModeArr;
        cullingModeArr[0] = NONE;
        cullingModeArr[1] = FRONT;
        cullingModeArr[2] = BACK;
        cullingModeArr[3] = FRONT_AND_BACK;
    }

    private CullingMode(String name, int value) {
        this.cullingModeName = name;
        this.cullingModeValue = value;
    }

    public String getCullingModeName() {
        return this.cullingModeName;
    }

    public int getCullingModeValue() {
        return this.cullingModeValue;
    }

    /**
     * The index shortcut applies only when a native code equals its array position, such as NONE
     * at 0 or BACK at 2. Otherwise the scan matches; if two codes were equal, the scan would
     * return the one listed first in the array. An unknown code throws IllegalArgumentException.
     */
    public static CullingMode objectToEnum(int value) {
        CullingMode[] cullingModeArr = cullingModes;
        if (value < cullingModeArr.length && value >= 0 && cullingModeArr[value].cullingModeValue == value) {
            return cullingModeArr[value];
        }
        for (CullingMode cullingMode : cullingModeArr) {
            if (cullingMode.cullingModeValue == value) {
                return cullingMode;
            }
        }
        throw new IllegalArgumentException("No enum " + CullingMode.class + " with value " + value);
    }
}
