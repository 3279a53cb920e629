/*
 * Wraps a native cone shape held by pointer. Each accessor forwards that pointer and this wrapper
 * to ConeJNI, so height, radius and the translate, rotation and scale origins are read and written
 * on the native side and are not kept in this class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.ConeJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Cone {
  /**
   * Set once from the constructor argument and only stored by this class.
   */
  public transient boolean isCMemOwn;

  private transient long coneCPtr;

  private final Object lock = new Object();

  /**
   * Synchronized read of the pointer, which only the constructor assigns.
   */
  public long getCPtr() { synchronized (lock) {return coneCPtr;}}
  public Vector3 getTranslateOrigin()  {
   return ConeJNI.getTranslateOrigin(getCPtr(),this);
  }
  public void setTranslateOrigin(Vector3 translateOrigin)  {
         ConeJNI.setTranslateOrigin(getCPtr(),this,translateOrigin);
  }
  public float getHeight() {
  return ConeJNI.getHeight(getCPtr(),this);
  }
  public void setHeight(float height) {
          ConeJNI.setHeight(getCPtr(),this,height);
  }
  public float getRadius() {
  return ConeJNI.getRadius(getCPtr(),this);
  }
  public void setRadius(float radius) {
          ConeJNI.setRadius(getCPtr(),this,radius);
  }
  public Quaternion getRotationOrigin() {
    return ConeJNI.getRotationOrigin(getCPtr(),this);
  }
  public void setRotationOrigin(Quaternion rotationOrigin) {
    ConeJNI.setRotationOrigin(getCPtr(),this,rotationOrigin);
  }
  public Vector3 getScaleOrigin() {
    return ConeJNI.getScaleOrigin(getCPtr(),this);
  }
  public void setScaleOrigin(Vector3 scaleOrigin) {
     ConeJNI.setScaleOrigin(getCPtr(),this,scaleOrigin);
    }


  /**
   * Takes an existing native pointer; no native object is created here.
   */
  public Cone(long cPtr, boolean cMemoryOwn) {
    isCMemOwn = cMemoryOwn;
    coneCPtr = cPtr;
  }
}
