/*
 * Declares static native calls for a light stored on an entity, selected by the scene pointer and
 * entity pointer: type, Vector3 color, intensity, shadow casting and cone angles.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Vector3;

/**
 * Native side of LightComponent: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class LightComponentJNI {
    /**
     * The type is read by getType but written by setLightType, both as an int.
     */
    public static native int getType(long sceneCPtr, long entityCPtr);

    public static native void setLightType(long sceneCPtr, long entityCPtr, int type);

    public static native Vector3 getColor(long sceneCPtr, long entityCPtr);

    public static native void setColor(long sceneCPtr, long entityCPtr, Vector3 color);

    public static native float getIntensity(long sceneCPtr, long entityCPtr);

    public static native void setIntensity(long sceneCPtr, long entityCPtr, float intensity);

    public static native boolean isCastShadow(long sceneCPtr, long entityCPtr);

    public static native void setEnableShadow(long sceneCPtr, long entityCPtr, boolean enable);

    /**
     * Both cone angles are set in one call, and this class has no getter for them.
     */
    public static native void setInnerAndOuterCone(long sceneCPtr, long entityCPtr, float innerConeAngle, float outerConeAngle);
}
