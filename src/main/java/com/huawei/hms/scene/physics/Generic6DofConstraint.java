/*
 * Java view of a six-degree-of-freedom constraint in a native scene. Every getter and setter
 * forwards the Constraint base's scene and entity pointers to the JNI layer, with no state kept in
 * Java. Each linked entity has a frame made of a translation and a rotation. Linear and angular
 * limits come as lower and upper Vector3 pairs.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.Generic6DofConstraintJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Six-degrees-of-freedom constraint with linear and angular limits.
 *
 */
public final class Generic6DofConstraint extends Constraint {
  public Generic6DofConstraint(long sceneCPtr, long entityCPtr) {
    super(sceneCPtr, entityCPtr);
  }

  public Vector3 getTranslateFrameInA() {
    return Generic6DofConstraintJNI.getTranslateFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  public void setTranslateFrameInA(Vector3 translateFrameInA) {
    Generic6DofConstraintJNI.setTranslateFrameInA(getSceneCPtr(), getEntityCPtr(), translateFrameInA);
  }

  public Vector3 getTranslateFrameInB() {
    return Generic6DofConstraintJNI.getTranslateFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setTranslateFrameInB(Vector3 translateFrameInB) {
    Generic6DofConstraintJNI.setTranslateFrameInB(getSceneCPtr(), getEntityCPtr(), translateFrameInB);
  }

  public Quaternion getRotationFrameInA() {
    return Generic6DofConstraintJNI.getRotationFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Rotation and translation of the A frame are separate native calls, so replacing the frame
   * takes both this call and setTranslateFrameInA.
   */
  public void setRotationFrameInA(Quaternion rotationFrameInA) {
    Generic6DofConstraintJNI.setRotationFrameInA(getSceneCPtr(), getEntityCPtr(), rotationFrameInA);
  }

  public Quaternion getRotationFrameInB() {
    return Generic6DofConstraintJNI.getRotationFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setRotationFrameInB(Quaternion rotationFrameInB) {
    Generic6DofConstraintJNI.setRotationFrameInB(getSceneCPtr(), getEntityCPtr(), rotationFrameInB);
  }

  public Vector3 getLinearLowerLimit() {
    return Generic6DofConstraintJNI.getLinearLowerLimit(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Lower and upper limits go through separate calls and are passed as given; this code does not
   * check their ordering. Each Vector3 carries one value per axis.
   */
  public void setLinearLowerLimit(Vector3 linearLowerLimit) {
    Generic6DofConstraintJNI.setLinearLowerLimit(getSceneCPtr(), getEntityCPtr(), linearLowerLimit);
  }

  public Vector3 getLinearUpperLimit() {
    return Generic6DofConstraintJNI.getLinearUpperLimit(getSceneCPtr(), getEntityCPtr());
  }

  public void setLinearUpperLimit(Vector3 linearUpperLimit) {
    Generic6DofConstraintJNI.setLinearUpperLimit(getSceneCPtr(), getEntityCPtr(), linearUpperLimit);
  }

  public Vector3 getAngularLowerLimit() {
    return Generic6DofConstraintJNI.getAngularLowerLimit(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Angular limits use the same Vector3 layout as the linear ones, one component per axis, through
   * their own native getters and setters.
   */
  public void setAngularLowerLimit(Vector3 angularLowerLimit) {
    Generic6DofConstraintJNI.setAngularLowerLimit(getSceneCPtr(), getEntityCPtr(), angularLowerLimit);
  }

  public Vector3 getAngularUpperLimit() {
    return Generic6DofConstraintJNI.getAngularUpperLimit(getSceneCPtr(), getEntityCPtr());
  }

  public void setAngularUpperLimit(Vector3 angularUpperLimit) {
    Generic6DofConstraintJNI.setAngularUpperLimit(getSceneCPtr(), getEntityCPtr(), angularUpperLimit);
  }

  /**
   * Native code gives 0 when no entity is linked; that gives null.
   */
  public Entity getEntityA() {
    long cPtr = Generic6DofConstraintJNI.getEntityA(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * Each call wraps the pointer in a new Entity, so repeated calls give distinct Java objects for
   * the same native entity.
   */
  public Entity getEntityB() {
    long cPtr = Generic6DofConstraintJNI.getEntityB(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * entityA.getCPtr() is evaluated first, so a null entity throws NullPointerException before any
   * native call.
   */
  public void setEntityA(Entity entityA) {
    Generic6DofConstraintJNI.setEntityA(getSceneCPtr(), getEntityCPtr(), entityA.getCPtr());
  }

  public void setEntityB(Entity entityB) {
    Generic6DofConstraintJNI.setEntityB(getSceneCPtr(), getEntityCPtr(), entityB.getCPtr());
  }

  /**
   * Returns a constant with no native call, so the kind is known even before entities are linked.
   */
  public ConstraintType getType() {
    return ConstraintType.GENERIC6DOF;
  }
}
