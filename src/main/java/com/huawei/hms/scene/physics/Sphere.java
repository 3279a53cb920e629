/*
 * Wraps a native sphere shape held by pointer. Each accessor forwards that pointer and this
 * wrapper to SphereJNI, so the radius and the translate, rotation and scale origins are read and
 * written on the native side and are not kept in this class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.SphereJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Sphere {
  /**
   * Set once from the constructor argument and only stored by this class.
   */
  public transient boolean isCMemOwn;

  private transient long sphereCPtr;

  private final Object lock = new Object();

  /**
   * Synchronized read of the pointer, which only the constructor assigns.
   */
  public long getCPtr() { synchronized (lock) {return sphereCPtr;}}
  public Vector3 getTranslateOrigin()  {
   return SphereJNI.getTranslateOrigin(getCPtr(),this);
  }
  public void setTranslateOrigin(Vector3 translateOrigin)  {
         SphereJNI.setTranslateOrigin(getCPtr(),this,translateOrigin);
  }
  public float getRadius() {
  return SphereJNI.getRadius(getCPtr(),this);
  }
  public void setRadius(float radius) {
          SphereJNI.setRadius(getCPtr(),this,radius);
  }
  public Quaternion getRotationOrigin() {
    return SphereJNI.getRotationOrigin(getCPtr(),this);
  }
  public void setRotationOrigin(Quaternion rotationOrigin) {
    SphereJNI.setRotationOrigin(getCPtr(),this,rotationOrigin);
  }
  public Vector3 getScaleOrigin() {
    return SphereJNI.getScaleOrigin(getCPtr(),this);
  }
  public void setScaleOrigin(Vector3 scaleOrigin) {
     SphereJNI.setScaleOrigin(getCPtr(),this,scaleOrigin);
    }


  public Sphere(long cPtr, boolean cMemoryOwn) {
    isCMemOwn = cMemoryOwn;
    sphereCPtr = cPtr;
  }
}
