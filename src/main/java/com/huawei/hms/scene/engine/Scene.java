/*
 * Java handle over a native scene reached through SceneJNI. Each method reads the native pointer
 * through getCPtr and forwards it to the matching native call, mostly together with this. Entity
 * lookups wrap a nonzero native result in a new Entity that also records this scene's pointer, and
 * return null for zero. The skybox, radiance and irradiance setters accept null and pass pointer 0
 * instead. setBackground and setBaseColorOES call getCPtr on the texture, so they need a non-null
 * texture. The pose methods pass only pointers, without the wrappers.
 */
package com.huawei.hms.scene.engine;

import com.huawei.hms.scene.core.utils.EntityVector;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.component.SystemBase;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.jni.SceneJNI;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.math.Vector4;
import com.huawei.hms.scene.physics.PhysicsSystem;

import java.util.ArrayList;
import java.util.Map;

/**
 * Scene
 */
public final class Scene {
    /**
     * Monitor that getCPtr holds while it reads sceneCPtr.
     */
    private final Object lock = new Object();
    /**
     * Stored from the constructor and not read by any method in this class.
     */
    public transient boolean isCMemOwn;
    private transient long sceneCPtr;

    /**
     * constructor
     *
     * @param cPtr long
     * @param isCMemOwn boolean
     */
    public Scene(long cPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.sceneCPtr = cPtr;
    }

    /**
     * clearScene
     */
    public void clearScene() {
        SceneJNI.clearScene(getCPtr(), this);
    }

    /**
     * createEntity
     *
     * @param name String
     *
     * @return object
     */
    public Entity createEntity(String name) {
        // The new Entity is marked not owning native memory and is given the scene pointer, so it
        // can refer back to this scene.
        long cPtr = SceneJNI.createEntity(getCPtr(), this, name);
        if (cPtr == 0)
            return null;
        else
            return new Entity(cPtr, false, getCPtr());
    }

    /**
     * destroyEntityFrom
     *
     * @param entity Object
     */
    public void destroyEntityFrom(Entity entity) {
        // Only the entity's pointer is sent; a null entity throws NullPointerException before the
        // native call.
        SceneJNI.destroyEntity(getCPtr(), this, entity.getCPtr());
    }

    /**
     * getActiveCamera
     *
     * @return object
     */
    public Entity getActiveCamera() {
        // Every call builds a new Entity wrapper, so two calls give distinct Java objects even for
        // the same native camera.
        long cPtr = SceneJNI.getActiveCamera(getCPtr(), this);
        if (cPtr == 0)
            return null;
        else
            return new Entity(cPtr, false, getCPtr());
    }

    /**
     * getEntityByHandle
     *
     * @param entity long
     *
     * @return object
     */
    public Entity getEntityByHandle(long entity) {
        // The handle is a raw long that native code resolves; it is not an Entity wrapper's
        // pointer.
        long cPtr = SceneJNI.getEntityByHandle(getCPtr(), this, entity);
        if (cPtr == 0)
            return null;
        else
            return new Entity(cPtr, false, getCPtr());
    }

    /**
     * getLightEntities
     *
     * @return Object
     */
    public EntityVector getLightEntities() {
        return SceneJNI.getLightEntities(getCPtr(), this);
    }

    /**
     * getSystem
     *
     * @param type Object
     *
     * @return object
     */
    public SystemBase getSystem(SystemType type) {
        long systemPtr = SceneJNI.getSystem(getCPtr(), this, type.getSystemTypeValue());
        SystemBase systemResult = null;
        // Only PHYSICS produces a wrapper. Any other type returns null, even when native code
        // returns a nonzero pointer, and PHYSICS with pointer 0 also returns null.
        if (type.equals(SystemType.PHYSICS) && systemPtr != 0) {
            systemResult = new PhysicsSystem(systemPtr, false, getCPtr());
        }
        return systemResult;
    }

    /**
     * removeEntity
     *
     * @param entity Object
     */
    public void removeEntity(Entity entity) {
        // Sends the same arguments as destroyEntityFrom but calls a different native entry.
        SceneJNI.removeEntity(getCPtr(), this, entity.getCPtr());
    }

    /**
     * setBackground
     *
     * @param texture Object
     */
    public void setBackground(Texture texture) {
        // Unlike setSkybox, a null texture here throws NullPointerException.
        SceneJNI.setBackground(getCPtr(), this, texture.getCPtr(), texture);
    }

    /**
     * setSkybox
     *
     * @param texture Object
     */
    public void setSkybox(Texture texture) {
        // A null texture is passed as pointer 0 with a null wrapper, instead of failing at
        // getCPtr.
        if (texture != null) {
            SceneJNI.setSkybox(getCPtr(), this, texture.getCPtr(), texture);
        } else {
            SceneJNI.setSkybox(getCPtr(), this, 0, texture);
        }
    }

    /**
     * setRadiance
     *
     * @param texture Object
     */
    public void setRadiance(Texture texture) {
        if (texture != null) {
            SceneJNI.setRadiance(getCPtr(), this, texture.getCPtr(), texture);
        } else {
            SceneJNI.setRadiance(getCPtr(), this, 0, texture);
        }
    }

    /**
     * setIrradiance
     *
     * @param texture Object
     */
    public void setIrradiance(Texture texture) {
        if (texture != null) {
            SceneJNI.setIrradiance(getCPtr(), this, texture.getCPtr(), texture);
        } else {
            SceneJNI.setIrradiance(getCPtr(), this, 0, texture);
        }
    }

    /**
     * setSHCoefficients
     *
     * @param coeffs Object
     */
    public void setSHCoefficients(ArrayList<Vector3> coeffs) {
        // The list is handed to native code as given, with no size or null check on the Java side.
        SceneJNI.setSHCoefficients(getCPtr(), this, coeffs);
    }

    /**
     * setMirror
     *
     * @param status boolean
     */
    public void setMirror(boolean status) {
        SceneJNI.setMirror(getCPtr(), this, status);
    }

    /**
     * setBackgroundTransform
     *
     * @param status Vector4
     */
    public void setBackgroundTransform(Vector4 status) {
        SceneJNI.setBackgroundTransform(getCPtr(), this, status);
    }

    /**
     * disableSHCoefs
     */
    public void disableSHCoefs() {
        SceneJNI.disableSHCoefs(getCPtr(), this);
    }

    /**
     * setBaseColorOES
     *
     * @param status Object
     */
    public void setBaseColorOES(Texture status) {
        SceneJNI.setBaseColorTextureOES(getCPtr(), this, status.getCPtr(), status);
    }

    /**
     * setPoseWeights
     *
     * @param skeleton Object
     * @param poseCoeff Object
     */
    public void setPoseWeights(Entity skeleton, Map<String, Float> poseCoeff) {
        // The native call gets the scene and skeleton pointers but neither Java wrapper; a null
        // skeleton throws NullPointerException.
        SceneJNI.setPoseWeights(getCPtr(), skeleton.getCPtr(), poseCoeff);
    }

    /**
     * getPoseInfo
     *
     * @param skeleton Object
     *
     * @return object
     */
    public Map<String, Float> getPoseinfo(Entity skeleton) {
        // The map returned by native code is passed straight back to the caller.
        return SceneJNI.getPoseInfo(getCPtr(), skeleton.getCPtr());
    }

    /**
     * hasPose
     *
     * @param skeleton Object
     *
     * @return boolean
     */
    public boolean hasPose(Entity skeleton) {
        return SceneJNI.hasPose(getCPtr(), skeleton.getCPtr());
    }

    public long getCPtr() {
        // Reads the pointer under lock, so every reader goes through the same monitor.
        synchronized (lock) {
            return this.sceneCPtr;
        }
    }
}
