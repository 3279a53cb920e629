/*
 * Int-backed enumeration of vertex attribute slots ending in a MAX entry, written as a class of
 * constants. POSITION takes its value from VertexAttributeTypeJNI.getPostion(). Every later
 * constant reads the shared counter that the preceding constructor left at its value plus one. For
 * example, a POSITION of 0 gives NORMAL 1, BONE_WEIGHTS 7 and MAX 8.
 */
package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.VertexAttributeTypeJNI;

public final class VertexAttributeType {
    public static final VertexAttributeType POSITION =new VertexAttributeType("POSITION", VertexAttributeTypeJNI.getPostion()); 
    public static final VertexAttributeType NORMAL =new VertexAttributeType("NORMAL"); 
    public static final VertexAttributeType COLOR =new VertexAttributeType("COLOR"); 
    public static final VertexAttributeType TANGENTS =new VertexAttributeType("TANGENTS"); 
    public static final VertexAttributeType UV0 =new VertexAttributeType("UV0"); 
    public static final VertexAttributeType UV1 =new VertexAttributeType("UV1"); 
    public static final VertexAttributeType BONE_INDICES =new VertexAttributeType("BONE_INDICES"); 
    public static final VertexAttributeType BONE_WEIGHTS =new VertexAttributeType("BONE_WEIGHTS"); 
    public static final VertexAttributeType MAX =new VertexAttributeType("MAX"); 

    private static VertexAttributeType[] vertexAttrTypes = {POSITION, NORMAL, COLOR, TANGENTS, UV0, UV1, BONE_INDICES, BONE_WEIGHTS, MAX, };

    /**
     * This runs after the constants in textual order, so this zero only resets the counter once
     * they are built.
     */
    private static int vertexAttrNext = 0;

    private final String vertexAttrName;

    private final int vertexAttrValue;
    private VertexAttributeType(String name) {this(name, vertexAttrNext);}

    public static VertexAttributeType objectToEnum(int value) {

        // Bounds are checked before indexing, so negative or large values go to the scan and then
        // to the exception.
        if(value < vertexAttrTypes.length && (value>=0)&&vertexAttrTypes[value].vertexAttrValue == value){
          return vertexAttrTypes[value];
        }else{
           for(VertexAttributeType obj: vertexAttrTypes){
               if(obj.vertexAttrValue==value) return obj;
           }
        }

        throw new java.lang.IllegalArgumentException("No enum "+VertexAttributeType.class+ " with value "+value);
    }

    public String getVertexAttrName() {return vertexAttrName;}

    public int getVertexAttrValue() {return vertexAttrValue;}

    private VertexAttributeType(String name,int value) {vertexAttrName = name;vertexAttrValue =value;vertexAttrNext = vertexAttrValue+1;}

}
