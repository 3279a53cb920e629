/*
 * Wraps a native plane shape held by pointer; the normal and offset accessors forward that pointer
 * and this wrapper to PlaneJNI and keep no copy in this class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.PlaneJNI;
import com.huawei.hms.scene.math.Vector3;

public class Plane {
  public transient boolean isCMemOwn;

  private transient long planeCPtr;

  private final Object lock = new Object();

  /**
   * Synchronized read of the pointer, which only the constructor assigns.
   */
  public long getCPtr() { synchronized (lock) {return planeCPtr;}}
  public Vector3 getNormal()  {
   return PlaneJNI.getNormal(getCPtr(),this);
  }
  public void setNormal(Vector3 normal)  {
         PlaneJNI.setNormal(getCPtr(),this,normal);
  }
  public float getOffset() {
  return PlaneJNI.getOffset(getCPtr(),this);
  }
  public void setOffset(float offset) {
          PlaneJNI.setOffset(getCPtr(),this,offset);
  }


  public Plane(long cPtr, boolean cMemoryOwn) {
    isCMemOwn = cMemoryOwn;
    planeCPtr = cPtr;
  }
}
