/*
 * Wraps a native capsule shape held by pointer. Each accessor forwards that pointer and this
 * wrapper to CapsuleJNI, so height, radius and the translate, rotation and scale origins are read
 * and written on the native side and are not kept in this class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.CapsuleJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Capsule {
  /**
   * Set once from the constructor argument and only stored by this class.
   */
  public transient boolean isCMemOwn;

  private transient long capsuleCPtr;

  private final Object lock = new Object();

  /**
   * Synchronized read of the pointer, which only the constructor assigns.
   */
  public long getCPtr() { synchronized (lock) {return capsuleCPtr;}}
  public Vector3 getTranslateOrigin()  {
   return CapsuleJNI.getTranslateOrigin(getCPtr(),this);
  }
  public void setTranslateOrigin(Vector3 translateOrigin)  {
         CapsuleJNI.setTranslateOrigin(getCPtr(),this,translateOrigin);
  }
  public float getHeight() {
  return CapsuleJNI.getHeight(getCPtr(),this);
  }
  public void setHeight(float height) {
          CapsuleJNI.setHeight(getCPtr(),this,height);
  }
  public float getRadius() {
  return CapsuleJNI.getRadius(getCPtr(),this);
  }
  public void setRadius(float radius) {
          CapsuleJNI.setRadius(getCPtr(),this,radius);
  }
  public Quaternion getRotationOrigin() {
    return CapsuleJNI.getRotationOrigin(getCPtr(),this);
  }
  public void setRotationOrigin(Quaternion rotationOrigin) {
    CapsuleJNI.setRotationOrigin(getCPtr(),this,rotationOrigin);
  }
  public Vector3 getScaleOrigin() {
    return CapsuleJNI.getScaleOrigin(getCPtr(),this);
  }
  public void setScaleOrigin(Vector3 scaleOrigin) {
     CapsuleJNI.setScaleOrigin(getCPtr(),this,scaleOrigin);
    }


  /**
   * Takes an existing native pointer; no native object is created here.
   */
  public Capsule(long cPtr, boolean cMemoryOwn) {
    isCMemOwn = cMemoryOwn;
    capsuleCPtr = cPtr;
  }
}
