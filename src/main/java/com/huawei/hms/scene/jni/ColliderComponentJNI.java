package com.huawei.hms.scene.jni;

/**
 * Native side of ColliderComponent: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class ColliderComponentJNI {
    /**
     * Each create call returns the new shape as a raw native handle held in a long, not as a Java
     * object.
     */
    public static native long createBoxShape(long sceneCPtr, long entityCPtr);

    public static native long createCapsuleShape(long sceneCPtr, long entityCPtr);

    public static native long createConeShape(long sceneCPtr, long entityCPtr);

    public static native long createCylinderShape(long sceneCPtr, long entityCPtr);

    public static native long createPlaneShape(long sceneCPtr, long entityCPtr);

    public static native long createSphereShape(long sceneCPtr, long entityCPtr);
}
