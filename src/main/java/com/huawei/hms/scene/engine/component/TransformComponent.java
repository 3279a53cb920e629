/*
 * Exposes the position, rotation, scale and whole matrix of one entity in one scene, in both
 * global and local terms, and also the relative steps rotate, scale, translate and lookAt. The
 * class keeps no transform data of its own. Every method passes the scene and entity handles fixed
 * at construction, plus any argument, to TransformComponentJNI. Each getter therefore reports what
 * the native side holds at that moment, and each setter changes it there. No locking is done here.
 */
package com.huawei.hms.scene.engine.component;

import com.huawei.hms.scene.jni.TransformComponentJNI;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public final class TransformComponent {
    /**
     * Entity handle. Together with sceneCPtr it selects the transform that every call reads or
     * writes, and both are set only in the constructor.
     */
    private long entityCPtr;

    private long sceneCPtr;

    /**
     * Neither handle is checked, so a zero value is passed unchanged to every later JNI call.
     */
    public TransformComponent(long sceneCPtr, long entityCPtr) {
        this.sceneCPtr = sceneCPtr;
        this.entityCPtr = entityCPtr;
    }

    /**
     * The global and local getters differ only in which TransformComponentJNI function they call;
     * nothing is cached on the Java side.
     */
    public Matrix4 getGlobalMatrix() {
        return TransformComponentJNI.getGlobalMatrix(this.sceneCPtr, this.entityCPtr);
    }

    public Vector3 getGlobalPosition() {
        return TransformComponentJNI.getGlobalPosition(this.sceneCPtr, this.entityCPtr);
    }

    public Quaternion getGlobalRotation() {
        return TransformComponentJNI.getGlobalRotation(this.sceneCPtr, this.entityCPtr);
    }

    public Vector3 getGlobalScale() {
        return TransformComponentJNI.getGlobalScale(this.sceneCPtr, this.entityCPtr);
    }

    public Vector3 getLocalPosition() {
        return TransformComponentJNI.getLocalPosition(this.sceneCPtr, this.entityCPtr);
    }

    public Quaternion getLocalRotation() {
        return TransformComponentJNI.getLocalRotation(this.sceneCPtr, this.entityCPtr);
    }

    public Vector3 getLocalScale() {
        return TransformComponentJNI.getLocalScale(this.sceneCPtr, this.entityCPtr);
    }

    /**
     * All three vectors are forwarded as given; eye, target and up are not normalized or checked
     * for null here.
     */
    public void lookAt(Vector3 eye, Vector3 target, Vector3 up) {
        TransformComponentJNI.lookAt(this.sceneCPtr, this.entityCPtr, eye, target, up);
    }

    public void rotate(Quaternion quaternion) {
        TransformComponentJNI.rotate(this.sceneCPtr, this.entityCPtr, quaternion);
    }

    public void scale(Vector3 vector3) {
        TransformComponentJNI.scale(this.sceneCPtr, this.entityCPtr, vector3);
    }

    public void setGlobalPosition(Vector3 vector3) {
        TransformComponentJNI.setGlobalPosition(this.sceneCPtr, this.entityCPtr, vector3);
    }

    public void setGlobalRotation(Quaternion quaternion) {
        TransformComponentJNI.setGlobalRotation(this.sceneCPtr, this.entityCPtr, quaternion);
    }

    public void setGlobalScale(Vector3 vector3) {
        TransformComponentJNI.setGlobalScale(this.sceneCPtr, this.entityCPtr, vector3);
    }

    /**
     * Routed to setGlobalTransformByMatrix, the only setter here that takes a whole matrix rather
     * than a single position, rotation or scale part.
     */
    public void setGlobalTransform(Matrix4 matrix4) {
        TransformComponentJNI.setGlobalTransformByMatrix(this.sceneCPtr, this.entityCPtr, matrix4);
    }

    public void setLocalPosition(Vector3 vector3) {
        TransformComponentJNI.setLocalPosition(this.sceneCPtr, this.entityCPtr, vector3);
    }

    public void setLocalRotation(Quaternion quaternion) {
        TransformComponentJNI.setLocalRotation(this.sceneCPtr, this.entityCPtr, quaternion);
    }

    public void setLocalScale(Vector3 vector3) {
        TransformComponentJNI.setLocalScale(this.sceneCPtr, this.entityCPtr, vector3);
    }

    public void translate(Vector3 vector3) {
        TransformComponentJNI.translate(this.sceneCPtr, this.entityCPtr, vector3);
    }
}
