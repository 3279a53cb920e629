/*
 * Wraps a native cylinder shape held by pointer. Each accessor forwards that pointer and this
 * wrapper to CylinderJNI, so the extent and the translate, rotation and scale origins are read and
 * written on the native side and are not kept in this class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.CylinderJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Cylinder {
  /**
   * Set once from the constructor argument and only stored by this class.
   */
  public transient boolean isCMemOwn;

  private transient long cylinderCPtr;

  private final Object lock = new Object();

  /**
   * Synchronized read of the pointer, which only the constructor assigns.
   */
  public long getCPtr() { synchronized (lock) {return cylinderCPtr;}}
  public Vector3 getTranslateOrigin()  {
   return CylinderJNI.getTranslateOrigin(getCPtr(),this);
  }
  public void setTranslateOrigin(Vector3 translateOrigin)  {
         CylinderJNI.setTranslateOrigin(getCPtr(),this,translateOrigin);
  }
  public Vector3 getExtent() {
  return CylinderJNI.getExtent(getCPtr(),this);
  }
  public void setExtent(Vector3 extent) {
          CylinderJNI.setExtent(getCPtr(),this,extent);
  }
  public Quaternion getRotationOrigin() {
    return CylinderJNI.getRotationOrigin(getCPtr(),this);
  }
  public void setRotationOrigin(Quaternion rotationOrigin) {
    CylinderJNI.setRotationOrigin(getCPtr(),this,rotationOrigin);
  }
  public Vector3 getScaleOrigin() {
    return CylinderJNI.getScaleOrigin(getCPtr(),this);
  }
  public void setScaleOrigin(Vector3 scaleOrigin) {
     CylinderJNI.setScaleOrigin(getCPtr(),this,scaleOrigin);
    }


  public Cylinder(long cPtr, boolean cMemoryOwn) {
    isCMemOwn = cMemoryOwn;
    cylinderCPtr = cPtr;
  }
}
