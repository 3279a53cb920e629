/*
 * Wraps a native box shape held by pointer. Every getter and setter forwards that pointer and this
 * wrapper to a BoxJNI call, so the translate, extent, rotation and scale values are read and
 * written on the native side and are not kept in this class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.BoxJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Box {
  /**
   * Ownership flag taken as given from the constructor; this class only stores it.
   */
  public transient boolean isCMemOwn;

  private transient long boxCPtr;

  private final Object lock = new Object();

  /**
   * Reads the pointer under the lock; only the constructor assigns it.
   */
  public long getCPtr() { synchronized (lock) {return boxCPtr;}}
  public Vector3 getTranslateOrigin()  {
   return BoxJNI.getTranslateOrigin(getCPtr(),this);
  }
  public void setTranslateOrigin(Vector3 translateOrigin)  {
         BoxJNI.setTranslateOrigin(getCPtr(),this,translateOrigin);
  }
  public Vector3 getExtent() {
  return BoxJNI.getExtent(getCPtr(),this);
  }
  public void setExtent(Vector3 extent) {
          BoxJNI.setExtent(getCPtr(),this,extent);
  }
  public Quaternion getRotationOrigin() {
    return BoxJNI.getRotationOrigin(getCPtr(),this);
  }
  public void setRotationOrigin(Quaternion rotationOrigin) {
    BoxJNI.setRotationOrigin(getCPtr(),this,rotationOrigin);
  }
  public Vector3 getScaleOrigin() {
    return BoxJNI.getScaleOrigin(getCPtr(),this);
  }
  public void setScaleOrigin(Vector3 scaleOrigin) {
     BoxJNI.setScaleOrigin(getCPtr(),this,scaleOrigin);
    }


  public Box(long cPtr, boolean cMemoryOwn) {
    isCMemOwn = cMemoryOwn;
    boxCPtr = cPtr;
  }
}
