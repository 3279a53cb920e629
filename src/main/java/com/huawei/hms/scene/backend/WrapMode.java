/*
 * Int-backed enumeration of wrap modes, written as a non-final class of constants. NONE takes its
 * value from WrapModeJNI.getNONE(), and each following constant gets the previous value plus one
 * through the shared counter. objetcToEnum returns the constant whose value matches. It uses a
 * direct index when values line up with positions, otherwise a scan, and throws
 * IllegalArgumentException when none matches.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.WrapModeJNI;

public class WrapMode{
    public static final WrapMode NONE =new WrapMode("NONE", WrapModeJNI.getNONE()); 
    public static final WrapMode CLAMP_TO_EDGE =new WrapMode("CLAMP_TO_EDGE"); 
    public static final WrapMode MIRRORED_REPEAT =new WrapMode("MIRRORED_REPEAT"); 
    public static final WrapMode REPEAT =new WrapMode("REPEAT"); 
    public static final WrapMode CLAMP_TO_BORDER =new WrapMode("CLAMP_TO_BORDER"); 

    private static WrapMode[] wrapModeValues={NONE, CLAMP_TO_EDGE, MIRRORED_REPEAT, REPEAT, CLAMP_TO_BORDER, };

    private static int wrapModeNext = 0;

    private final String wrapModeName;

    private final int wrapModeValue;
    private WrapMode(String name) {this(name, wrapModeNext);}

    public static WrapMode objetcToEnum(int value){

        if(value < wrapModeValues.length && (value>=0)&&wrapModeValues[value].wrapModeValue == value){
          return wrapModeValues[value];
        }else{
           for(WrapMode obj: wrapModeValues){
               if(obj.wrapModeValue==value) return obj;
           }
        }

        throw new java.lang.IllegalArgumentException("No enum "+WrapMode.class+ " with value "+value);
    }

    public String getWrapModeName() {return wrapModeName;}

    public final int getWrapModeValue() {return wrapModeValue;}

    /**
     * Every call advances the counter, so declaration order fixes the values.
     */
    private WrapMode(String name,int value) {wrapModeName = name;wrapModeValue =value;wrapModeNext = wrapModeValue+1;}

}
