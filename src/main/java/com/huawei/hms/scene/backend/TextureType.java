/*
 * Int-backed enumeration of texture kinds, written as a class of constants instead of a Java enum.
 * The first constant takes its value from TextureTypeJNI.get(). Each later constant uses the
 * one-argument constructor, which reads the shared counter that the previous constructor set to
 * its own value plus one, so values run consecutively in declaration order. objectToEnum maps a
 * raw int back to its constant.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.TextureTypeJNI;

public final class TextureType {
    public static final TextureType TEX_1D =new TextureType("TEX_1D", TextureTypeJNI.get()); 
    public static final TextureType TEX_2D =new TextureType("TEX_2D"); 
    public static final TextureType TEX_3D =new TextureType("TEX_3D"); 
    public static final TextureType TEX_CUBE =new TextureType("TEX_CUBE"); 
    public static final TextureType TEX_1D_ARRAY =new TextureType("TEX_1D_ARRAY"); 
    public static final TextureType TEX_2D_ARRAY =new TextureType("TEX_2D_ARRAY"); 
    public static final TextureType TEX_CUBE_ARRAY =new TextureType("TEX_CUBE_ARRAY"); 
    public static final TextureType TEX_RENDER_BUFFER =new TextureType("TEX_RENDER_BUFFER"); 
    public static final TextureType TEX_EXT_OES =new TextureType("TEX_EXT_OES"); 

    private static TextureType[] textureTypeValues = {TEX_1D, TEX_2D, TEX_3D, TEX_CUBE, TEX_1D_ARRAY, TEX_2D_ARRAY, TEX_CUBE_ARRAY, TEX_RENDER_BUFFER, TEX_EXT_OES, };

    /**
     * Static fields initialize in textual order, so this zero is stored only after every constant
     * above has been built; it does not seed their values.
     */
    private static int textureTypeNext = 0;

    private final String textureTypeName;

    private final int textureTypeValue;
    private TextureType(String name) {this(name, textureTypeNext);}

    public static TextureType objectToEnum(int value) {

        // Direct indexing works when the values start at zero; otherwise the loop checks each
        // constant.
        if(value < textureTypeValues.length && (value>=0)&&textureTypeValues[value].textureTypeValue == value){
          return textureTypeValues[value];
        }else{
           for(TextureType obj: textureTypeValues){
               if(obj.textureTypeValue==value) return obj;
           }
        }

        throw new java.lang.IllegalArgumentException("No enum "+TextureType.class+ " with value "+value);
    }

    public String getTextureTypeName() {return textureTypeName;}

    public final int getTextureTypeValue() {return textureTypeValue;}

    private TextureType(String name,int value) {textureTypeName = name;textureTypeValue =value;textureTypeNext = textureTypeValue+1;}

    private TextureType(String enumName, TextureType swigEnum) {textureTypeName = enumName;textureTypeValue =swigEnum.textureTypeValue;textureTypeNext = textureTypeValue+1;}

}
