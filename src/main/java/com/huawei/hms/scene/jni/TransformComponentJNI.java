/*
 * Declares native getters and setters for a transform component; each takes a long handle and a
 * long component value, with no Java component object. Positions and scales travel as Vector3 and
 * rotations as Quaternion, each with a local and a global setter and getter. translate, scale and
 * rotate take the same argument types as the setters. lookAt takes eye, target and up vectors.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * TransformComponentJNI
 *
 */
public final class TransformComponentJNI {
    public static native void setLocalPosition(long cPtr,
                                               long component,
                                               Vector3 pos);

    public static native Vector3 getGlobalPosition(long cPtr,
                                                   long component);

    /**
     * Takes no Quaternion; the three Vector3 arguments are its only input besides the two handles.
     */
    public static native void lookAt(long cPtr,
                                     long component,
                                     Vector3 eye,
                                     Vector3 at,
                                     Vector3 up);

    public static native void setGlobalPosition(long cPtr,
                                                long component,
                                                Vector3 position);

    public static native void setLocalRotation(long cPtr,
                                               long component,
                                               Quaternion rotation);

    public static native void setLocalScale(long cPtr,
                                            long component,
                                            Vector3 scale);

    /**
     * Matrix4 appears only on the global side: this setter and getGlobalMatrix are the only
     * members that take or return a full matrix.
     */
    public static native void setGlobalTransformByMatrix(long cPtr,
                                                         long component,
                                                         Matrix4 matrix4);

    public static native void setGlobalRotation(long cPtr,
                                                long component,
                                                Quaternion rotation);

    public static native void setGlobalScale(long cPtr,
                                             long component,
                                             Vector3 scale);

    public static native void translate(long cPtr,
                                        long component,
                                        Vector3 translate);

    public static native void scale(long cPtr,
                                    long component,
                                    Vector3 scale);

    public static native void rotate(long cPtr,
                                     long component,
                                     Quaternion rotation);

    public static native Vector3 getLocalPosition(long cPtr,
                                                  long component);

    public static native Quaternion getLocalRotation(long cPtr,
                                                     long component);

    public static native Vector3 getLocalScale(long cPtr,
                                               long component);

    public static native Quaternion getGlobalRotation(long cPtr,
                                                      long component);

    public static native Vector3 getGlobalScale(long cPtr,
                                                long component);

    public static native Matrix4 getGlobalMatrix(long cPtr,
                                                 long component);

}
