/*
 * Java view of a fixed constraint in a native scene. Every call forwards the Constraint base's
 * scene and entity pointers to the JNI layer, and nothing is cached in Java. Each linked entity's
 * frame is set as a translation and a rotation through separate calls. The two entities are linked
 * by their native pointers.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.FixedConstraintJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Fixed constraint: keeps two entities in a fixed relative pose.
 *
 */
public final class FixedConstraint extends Constraint {
  public FixedConstraint(long sceneCPtr, long entityCPtr) {
    super(sceneCPtr, entityCPtr);
  }

  public Vector3 getTranslateFrameInA() {
    return FixedConstraintJNI.getTranslateFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  public void setTranslateFrameInA(Vector3 translateFrameInA) {
    FixedConstraintJNI.setTranslateFrameInA(getSceneCPtr(), getEntityCPtr(), translateFrameInA);
  }

  public Vector3 getTranslateFrameInB() {
    return FixedConstraintJNI.getTranslateFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setTranslateFrameInB(Vector3 translateFrameInB) {
    FixedConstraintJNI.setTranslateFrameInB(getSceneCPtr(), getEntityCPtr(), translateFrameInB);
  }

  public Quaternion getRotationFrameInA() {
    return FixedConstraintJNI.getRotationFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Rotation and translation of the A frame are written by separate native calls, so set both to
   * replace the frame.
   */
  public void setRotationFrameInA(Quaternion rotationFrameInA) {
    FixedConstraintJNI.setRotationFrameInA(getSceneCPtr(), getEntityCPtr(), rotationFrameInA);
  }

  public Quaternion getRotationFrameInB() {
    return FixedConstraintJNI.getRotationFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setRotationFrameInB(Quaternion rotationFrameInB) {
    FixedConstraintJNI.setRotationFrameInB(getSceneCPtr(), getEntityCPtr(), rotationFrameInB);
  }

  /**
   * Native code gives 0 when no entity is linked; that gives null.
   */
  public Entity getEntityA() {
    long cPtr = FixedConstraintJNI.getEntityA(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * Each call wraps the native pointer in a new Entity, so repeated calls give distinct objects
   * for one native entity.
   */
  public Entity getEntityB() {
    long cPtr = FixedConstraintJNI.getEntityB(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  public void setEntityA(Entity entityA) {
    FixedConstraintJNI.setEntityA(getSceneCPtr(), getEntityCPtr(), entityA.getCPtr());
  }

  /**
   * entityB.getCPtr() runs before the native call, so a null argument throws NullPointerException
   * and nothing is sent.
   */
  public void setEntityB(Entity entityB) {
    FixedConstraintJNI.setEntityB(getSceneCPtr(), getEntityCPtr(), entityB.getCPtr());
  }

  public ConstraintType getType() {
    return ConstraintType.FIXED;
  }
}
