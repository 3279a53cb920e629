/*
 * Wraps the multisample sample counts as fixed constants whose integer codes come from native
 * getters, so the Java side holds no numbers of its own. objectToEnum maps a code back to its
 * constant through the msaas table.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.MSAAJNI;

/**
 * Defines the MSAA sample counts x1, x2, x4, x8, x16, x32 and x64.
 */
public final class MSAA {
    public final static MSAA MSAA_X1 = new MSAA("MSAAx1", MSAAJNI.getMSAAx1());

    public final static MSAA MSAA_X2 = new MSAA("MSAAx2", MSAAJNI.getMSAAx2());

    public final static MSAA MSAA_X4 = new MSAA("MSAAx4", MSAAJNI.getMSAAx4());

    public final static MSAA MSAA_X8 = new MSAA("MSAAx8", MSAAJNI.getMSAAx8());

    public final static MSAA MSAA_X16 = new MSAA("MSAAx16", MSAAJNI.getMSAAx16());

    public final static MSAA MSAA_X32 = new MSAA("MSAAx32", MSAAJNI.getMSAAx32());

    public final static MSAA MSAA_X64 = new MSAA("MSAAx64", MSAAJNI.getMSAAx64());

    private final int msaaValue;

    private final String msaaName;

    /**
     * Declared after the constants so that static initialization has already built them; a
     * constant left out here can never be returned by objectToEnum.
     */
    private static MSAA[] msaas =
                    new MSAA[]{MSAA_X1, MSAA_X2, MSAA_X4, MSAA_X8, MSAA_X16, MSAA_X32, MSAA_X64};

    private MSAA(String value, int intValue) {
        this.msaaName = value;
        this.msaaValue = intValue;
    }

    /**
     * Converts a number to an MSAA.
     *
     * @param number The number.
     * @return An MSAA.
     */
    public static MSAA objectToEnum(int number) {
        // Taken only when the code is also the index of its own constant; otherwise the scan below
        // finds it, and an unmatched code throws.
        if (number < msaas.length && number >= 0 && msaas[number].msaaValue == number) {
            return msaas[number];
        }
        for (MSAA msaa : msaas) {
            if (msaa.msaaValue == number) {
                return msaa;
            }
        }
        throw new IllegalArgumentException("No enum " + MSAA.class + " with value " + number);
    }

    /**
     * @return The name.
     */
    public String getMsaaName() {
        return msaaName;
    }

    /**
     * @return The value.
     */
    public int getMsaaValue() {
        return msaaValue;
    }

}
