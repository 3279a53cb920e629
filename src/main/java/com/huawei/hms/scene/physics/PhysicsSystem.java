/*
 * Wraps a scene's native physics system and forwards ray casts, sweep casts, debug mode and
 * gravity calls to PhysicsSystemJNI. It keeps two pointers: the upcast base pointer handed to
 * SystemBase and its own pointer, which the overridden getCPtr returns for every call in this
 * class.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.component.SystemBase;
import com.huawei.hms.scene.jni.PhysicsSystemJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class PhysicsSystem extends SystemBase {
  private final Object lock = new Object();

  @Override
  public long getCPtr() { synchronized (lock) {return physicsSystemCPtr;}}

  private transient long physicsSystemCPtr;

  private transient long sceneCPtr;

  public RayCastResultVector rayCast(Vector3 from, Vector3 to)  {
    return PhysicsSystemJNI.rayCast(getCPtr(),this,from,to,sceneCPtr);
  }

  public RayCastResultVector sweepCast(Entity shape, Vector3 fromPosition, Quaternion fromRotation, Vector3 toPosition, Quaternion toRotation)  {
    // Uses the shape entity's own scene pointer instead of the stored one. A null shape throws
    // NullPointerException before any native call.
    return PhysicsSystemJNI.sweepCast(getCPtr(),shape.getCPtr(),shape.getSceneCPtr(),fromPosition,fromRotation,toPosition,toRotation);
  }

  public void setDebugMode(int debugMode) {
    PhysicsSystemJNI.setDebugMode(getCPtr(),this,debugMode);
  }

  public void setGravity(float gravity) {
    PhysicsSystemJNI.setGravity0(getCPtr(),this,gravity);
  }

  public void setGravity() {
            PhysicsSystemJNI.setGravity1(getCPtr(),this);
    }

  public PhysicsSystem(long cPtr, boolean cMemoryOwn, long sceneCPtr) {
    super(PhysicsSystemJNI.upcast(cPtr), cMemoryOwn);
    physicsSystemCPtr = cPtr;
    this.sceneCPtr = sceneCPtr;
  }
}
