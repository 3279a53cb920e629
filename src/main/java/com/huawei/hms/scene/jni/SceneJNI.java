/*
 * Declares native entry points that act on a scene: creating, looking up, removing and destroying
 * entities, reading the active camera and light entities, setting lighting and background
 * textures, and reading or writing pose weights. Every method is static native. All but the three
 * pose methods take a long handle followed by the Scene, while the pose methods take two long
 * values and no Scene.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.core.utils.EntityVector;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.math.Vector4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * SceneJNI
 *
 */
public final class SceneJNI {
    /**
     * Entities are exchanged as long values: createEntity returns one, and destroyEntity,
     * removeEntity and getEntityByHandle each take one.
     */
    public static native long createEntity(long cPtr,
                                           Scene scen,
                                           String name);

    public static native void destroyEntity(long cPtr,
                                            Scene scen,
                                            long entityPtr);

    public static native long getEntityByHandle(long cPtr,
                                                Scene scen,
                                                long entityPtr);

    public static native long getActiveCamera(long cPtr,
                                              Scene scen);

    public static native void clearScene(long cPtr,
                                         Scene scen);

    public static native void removeEntity(long cPtr,
                                           Scene scen,
                                           long entityPtr);

    public static native long getSystem(long cPtr, Scene scen, int engineType);

    /**
     * Each texture setter passes the resource as a long together with its Texture object.
     */
    public static native void setIrradiance(long cPtr,
                                            Scene scen,
                                            long resource,
                                            Texture texture);

    public static native void setRadiance(long cPtr,
                                          Scene scen,
                                          long resource,
                                          Texture texture);

    /**
     * Takes no data, while setSHCoefficients below passes the coefficients as an ArrayList of
     * Vector3.
     */
    public static native void disableSHCoefs(long cPtr, Scene scen);

    public static native void setSHCoefficients(long cPtr, Scene scen, ArrayList<Vector3> shCoefs);

    public static native void setBackground(long cPtr, Scene scen, long resource, Texture texture);

    public static native void setBaseColorTextureOES(long cPtr, Scene scen, long resource, Texture texture);

    public static native void setSkybox(long cPtr, Scene scen, long resource, Texture texture);

    public static native void setMirror(long cPtr,
                                        Scene scen,
                                        boolean isMirror);

    public static native EntityVector getLightEntities(long cPtr, Scene scen);

    public static native void setBackgroundTransform(long cPtr, Scene scen, Vector4 transform);

    /**
     * Pose weights map a String key to a Float; getPoseInfo returns the same shape as a HashMap.
     */
    public static native void setPoseWeights(long jPointer, long poseResource, Map<String, Float> poseWeights);

    public static native boolean hasPose(long jPointer, long poseResource);

    public static native HashMap<String, Float> getPoseInfo(long jPointer, long poseResource);

}
