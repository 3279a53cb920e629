/*
 * Java view of a hinge constraint in a native scene. Each accessor passes the scene and entity
 * pointers from the Constraint base to the JNI layer, with nothing cached on the Java side. Unlike
 * the frame-based constraints, each linked entity is described by a pivot point and an axis
 * vector. The limits are a scalar lower and upper value.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.HingeConstraintJNI;
import com.huawei.hms.scene.math.Vector3;

/**
 * Hinge constraint: lets two entities turn about a shared axis.
 *
 */
public final class HingeConstraint extends Constraint {
  public HingeConstraint(long sceneCPtr, long entityCPtr) {
    super(sceneCPtr, entityCPtr);
  }

  public Vector3 getPivotA() {
    return HingeConstraintJNI.getPivotA(getSceneCPtr(), getEntityCPtr());
  }

  public void setPivotA(Vector3 pivotA) {
    HingeConstraintJNI.setPivotA(getSceneCPtr(), getEntityCPtr(), pivotA);
  }

  public Vector3 getPivotB() {
    return HingeConstraintJNI.getPivotB(getSceneCPtr(), getEntityCPtr());
  }

  public void setPivotB(Vector3 pivotB) {
    HingeConstraintJNI.setPivotB(getSceneCPtr(), getEntityCPtr(), pivotB);
  }

  public Vector3 getAxisA() {
    return HingeConstraintJNI.getAxisA(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Each entity's axis is a separate Vector3 set by its own call. The Java side neither normalises
   * it nor relates it to axisB.
   */
  public void setAxisA(Vector3 axisA) {
    HingeConstraintJNI.setAxisA(getSceneCPtr(), getEntityCPtr(), axisA);
  }

  public Vector3 getAxisB() {
    return HingeConstraintJNI.getAxisB(getSceneCPtr(), getEntityCPtr());
  }

  public void setAxisB(Vector3 axisB) {
    HingeConstraintJNI.setAxisB(getSceneCPtr(), getEntityCPtr(), axisB);
  }

  public float getLowerLimit() {
    return HingeConstraintJNI.getLowerLimit(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * The limits are single floats written as given; this code does not check that the lower limit
   * is below the upper.
   */
  public void setLowerLimit(float lowerLimit) {
    HingeConstraintJNI.setLowerLimit(getSceneCPtr(), getEntityCPtr(), lowerLimit);
  }

  public float getUpperLimit() {
    return HingeConstraintJNI.getUpperLimit(getSceneCPtr(), getEntityCPtr());
  }

  public void setUpperLimit(float upperLimit) {
    HingeConstraintJNI.setUpperLimit(getSceneCPtr(), getEntityCPtr(), upperLimit);
  }

  /**
   * Native code gives 0 when no entity is linked; that gives null.
   */
  public Entity getEntityA() {
    long cPtr = HingeConstraintJNI.getEntityA(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  public Entity getEntityB() {
    long cPtr = HingeConstraintJNI.getEntityB(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * entityA.getCPtr() runs before the native call, so null throws NullPointerException and nothing
   * is linked.
   */
  public void setEntityA(Entity entityA) {
    HingeConstraintJNI.setEntityA(getSceneCPtr(), getEntityCPtr(), entityA.getCPtr());
  }

  public void setEntityB(Entity entityB) {
    HingeConstraintJNI.setEntityB(getSceneCPtr(), getEntityCPtr(), entityB.getCPtr());
  }

  public ConstraintType getType() {
    return ConstraintType.HINGE;
  }
}
