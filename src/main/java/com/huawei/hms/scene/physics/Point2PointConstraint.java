/*
 * Java view of a point-to-point constraint in a native scene. Each linked entity has one pivot
 * point, and the two entities are set as native pointers. Every accessor forwards the Constraint
 * base's scene and entity pointers to the JNI layer, with no state kept in Java.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.Point2PointConstraintJNI;
import com.huawei.hms.scene.math.Vector3;

/**
 * Point-to-point constraint: joins two entities at a pivot in each.
 *
 */
public final class Point2PointConstraint extends Constraint {
  public Point2PointConstraint(long sceneCPtr, long entityCPtr) {
    super(sceneCPtr, entityCPtr);
  }

  public Vector3 getPivotA() {
    return Point2PointConstraintJNI.getPivotA(getSceneCPtr(), getEntityCPtr());
  }

  public void setPivotA(Vector3 pivotA) {
    Point2PointConstraintJNI.setPivotA(getSceneCPtr(), getEntityCPtr(), pivotA);
  }

  public Vector3 getPivotB() {
    return Point2PointConstraintJNI.getPivotB(getSceneCPtr(), getEntityCPtr());
  }

  public void setPivotB(Vector3 pivotB) {
    Point2PointConstraintJNI.setPivotB(getSceneCPtr(), getEntityCPtr(), pivotB);
  }

  /**
   * Native code gives 0 when no entity is linked; that gives null.
   */
  public Entity getEntityA() {
    long cPtr = Point2PointConstraintJNI.getEntityA(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * Each call wraps the pointer in a new Entity, so repeated calls give distinct objects for one
   * native entity.
   */
  public Entity getEntityB() {
    long cPtr = Point2PointConstraintJNI.getEntityB(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  public void setEntityA(Entity entityA) {
    Point2PointConstraintJNI.setEntityA(getSceneCPtr(), getEntityCPtr(), entityA.getCPtr());
  }

  /**
   * A null entityB throws NullPointerException at getCPtr() before the native call.
   */
  public void setEntityB(Entity entityB) {
    Point2PointConstraintJNI.setEntityB(getSceneCPtr(), getEntityCPtr(), entityB.getCPtr());
  }

  public ConstraintType getType() {
    return ConstraintType.POINT2POINT;
  }
}
