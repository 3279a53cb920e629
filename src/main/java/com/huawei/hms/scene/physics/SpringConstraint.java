/*
 * Java view of a spring constraint in a native scene. It has the same frame and limit accessors as
 * the six-degree constraint, plus an axis, a stiffness and a damping. Every call forwards the
 * Constraint base's scene and entity pointers to the JNI layer, so nothing is cached in Java. The
 * axis is mapped to and from AxisType at this boundary.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.SpringConstraintJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Spring constraint: a six-degrees-of-freedom joint with a spring along one axis.
 *
 */
public final class SpringConstraint extends Constraint {
  public SpringConstraint(long sceneCPtr, long entityCPtr) {
    super(sceneCPtr, entityCPtr);
  }

  public Vector3 getTranslateFrameInA() {
    return SpringConstraintJNI.getTranslateFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Translation and rotation of a frame are separate native calls, so a full frame change needs
   * this call and setRotationFrameInA.
   */
  public void setTranslateFrameInA(Vector3 translateFrameInA) {
    SpringConstraintJNI.setTranslateFrameInA(getSceneCPtr(), getEntityCPtr(), translateFrameInA);
  }

  public Vector3 getTranslateFrameInB() {
    return SpringConstraintJNI.getTranslateFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setTranslateFrameInB(Vector3 translateFrameInB) {
    SpringConstraintJNI.setTranslateFrameInB(getSceneCPtr(), getEntityCPtr(), translateFrameInB);
  }

  public Quaternion getRotationFrameInA() {
    return SpringConstraintJNI.getRotationFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  public void setRotationFrameInA(Quaternion rotationFrameInA) {
    SpringConstraintJNI.setRotationFrameInA(getSceneCPtr(), getEntityCPtr(), rotationFrameInA);
  }

  public Quaternion getRotationFrameInB() {
    return SpringConstraintJNI.getRotationFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setRotationFrameInB(Quaternion rotationFrameInB) {
    SpringConstraintJNI.setRotationFrameInB(getSceneCPtr(), getEntityCPtr(), rotationFrameInB);
  }

  public Vector3 getLinearLowerLimit() {
    return SpringConstraintJNI.getLinearLowerLimit(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Lower and upper limits are set by separate calls and passed as given, with one Vector3
   * component per axis; this code does not check their ordering.
   */
  public void setLinearLowerLimit(Vector3 linearLowerLimit) {
    SpringConstraintJNI.setLinearLowerLimit(getSceneCPtr(), getEntityCPtr(), linearLowerLimit);
  }

  public Vector3 getLinearUpperLimit() {
    return SpringConstraintJNI.getLinearUpperLimit(getSceneCPtr(), getEntityCPtr());
  }

  public void setLinearUpperLimit(Vector3 linearUpperLimit) {
    SpringConstraintJNI.setLinearUpperLimit(getSceneCPtr(), getEntityCPtr(), linearUpperLimit);
  }

  public Vector3 getAngularLowerLimit() {
    return SpringConstraintJNI.getAngularLowerLimit(getSceneCPtr(), getEntityCPtr());
  }

  public void setAngularLowerLimit(Vector3 angularLowerLimit) {
    SpringConstraintJNI.setAngularLowerLimit(getSceneCPtr(), getEntityCPtr(), angularLowerLimit);
  }

  public Vector3 getAngularUpperLimit() {
    return SpringConstraintJNI.getAngularUpperLimit(getSceneCPtr(), getEntityCPtr());
  }

  public void setAngularUpperLimit(Vector3 angularUpperLimit) {
    SpringConstraintJNI.setAngularUpperLimit(getSceneCPtr(), getEntityCPtr(), angularUpperLimit);
  }

  /**
   * The native result goes through AxisType.objectToEnum. The returned enum relies on that mapping
   * matching what setAxis sent through getAxisTypeValue.
   */
  public AxisType getAxis() {
    return AxisType.objectToEnum(SpringConstraintJNI.getAxis(getSceneCPtr(), getEntityCPtr()));
  }

  /**
   * axis must not be null, because getAxisTypeValue() is called on it before the native call.
   */
  public void setAxis(AxisType axis) {
    SpringConstraintJNI.setAxis(getSceneCPtr(), getEntityCPtr(), axis.getAxisTypeValue());
  }

  public float getStiffness() {
    return SpringConstraintJNI.getStiffness(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Stiffness and damping are floats written as given, with no range check in Java.
   */
  public void setStiffness(float stiffness) {
    SpringConstraintJNI.setStiffness(getSceneCPtr(), getEntityCPtr(), stiffness);
  }

  public float getDamping() {
    return SpringConstraintJNI.getDamping(getSceneCPtr(), getEntityCPtr());
  }

  public void setDamping(float damping) {
    SpringConstraintJNI.setDamping(getSceneCPtr(), getEntityCPtr(), damping);
  }

  /**
   * Native code gives 0 when no entity is linked; that gives null.
   */
  public Entity getEntityA() {
    long cPtr = SpringConstraintJNI.getEntityA(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * Each call wraps the pointer in a new Entity, so repeated calls give distinct objects for the
   * same native entity.
   */
  public Entity getEntityB() {
    long cPtr = SpringConstraintJNI.getEntityB(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  public void setEntityA(Entity entityA) {
    SpringConstraintJNI.setEntityA(getSceneCPtr(), getEntityCPtr(), entityA.getCPtr());
  }

  /**
   * A null entityB throws NullPointerException at getCPtr() before anything is sent.
   */
  public void setEntityB(Entity entityB) {
    SpringConstraintJNI.setEntityB(getSceneCPtr(), getEntityCPtr(), entityB.getCPtr());
  }

  public ConstraintType getType() {
    // Returns a constant with no native call.
    return ConstraintType.SPRING;
  }
}
