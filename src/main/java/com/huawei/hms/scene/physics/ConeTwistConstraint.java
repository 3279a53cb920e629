/*
 * Java view of a cone-twist constraint held by an entity in a native scene. Every accessor
 * forwards the scene and entity pointers from the Constraint base to the JNI layer. Nothing is
 * cached here, so each read reflects native state at the time of the call. Each linked entity's
 * frame is set as a translation and a rotation through separate setters. The two linked entities
 * are passed as native pointers.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.ConeTwistConstraintJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Cone-twist constraint: limits swing within a cone and twist about its axis.
 *
 */
public final class ConeTwistConstraint extends Constraint {
  public ConeTwistConstraint(long sceneCPtr, long entityCPtr) {
    super(sceneCPtr, entityCPtr);
  }

  public Vector3 getTranslateFrameInA() {
    return ConeTwistConstraintJNI.getTranslateFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * Translation and rotation of a frame go through separate native calls, so setting a whole frame
   * takes this call plus setRotationFrameInA.
   */
  public void setTranslateFrameInA(Vector3 translateFrameInA) {
    ConeTwistConstraintJNI.setTranslateFrameInA(getSceneCPtr(), getEntityCPtr(), translateFrameInA);
  }

  public Vector3 getTranslateFrameInB() {
    return ConeTwistConstraintJNI.getTranslateFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setTranslateFrameInB(Vector3 translateFrameInB) {
    ConeTwistConstraintJNI.setTranslateFrameInB(getSceneCPtr(), getEntityCPtr(), translateFrameInB);
  }

  public Quaternion getRotationFrameInA() {
    return ConeTwistConstraintJNI.getRotationFrameInA(getSceneCPtr(), getEntityCPtr());
  }

  public void setRotationFrameInA(Quaternion rotationFrameInA) {
    ConeTwistConstraintJNI.setRotationFrameInA(getSceneCPtr(), getEntityCPtr(), rotationFrameInA);
  }

  public Quaternion getRotationFrameInB() {
    return ConeTwistConstraintJNI.getRotationFrameInB(getSceneCPtr(), getEntityCPtr());
  }

  public void setRotationFrameInB(Quaternion rotationFrameInB) {
    ConeTwistConstraintJNI.setRotationFrameInB(getSceneCPtr(), getEntityCPtr(), rotationFrameInB);
  }

  public float getSpanX() {
    return ConeTwistConstraintJNI.getSpanX(getSceneCPtr(), getEntityCPtr());
  }

  /**
   * The three span values are plain floats written straight through. Nothing on the Java side
   * checks their range.
   */
  public void setSpanX(float spanX) {
    ConeTwistConstraintJNI.setSpanX(getSceneCPtr(), getEntityCPtr(), spanX);
  }

  public float getSpanY() {
    return ConeTwistConstraintJNI.getSpanY(getSceneCPtr(), getEntityCPtr());
  }

  public void setSpanY(float spanY) {
    ConeTwistConstraintJNI.setSpanY(getSceneCPtr(), getEntityCPtr(), spanY);
  }

  public float getSpanTwist() {
    return ConeTwistConstraintJNI.getSpanTwist(getSceneCPtr(), getEntityCPtr());
  }

  public void setSpanTwist(float spanTwist) {
    ConeTwistConstraintJNI.setSpanTwist(getSceneCPtr(), getEntityCPtr(), spanTwist);
  }

  /**
   * Native code gives 0 when no entity is linked; that gives null.
   */
  public Entity getEntityA() {
    long cPtr = ConeTwistConstraintJNI.getEntityA(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * Like getEntityA, this builds a new Entity wrapper on every call. Two calls for the same native
   * entity therefore give distinct Java objects, so don't compare results with ==.
   */
  public Entity getEntityB() {
    long cPtr = ConeTwistConstraintJNI.getEntityB(getSceneCPtr(), getEntityCPtr());
    return (cPtr == 0) ? null : new Entity(cPtr, false, getSceneCPtr());
  }

  /**
   * entityA must not be null. Its native pointer is read before the native call, so null throws
   * NullPointerException and nothing is sent.
   */
  public void setEntityA(Entity entityA) {
    ConeTwistConstraintJNI.setEntityA(getSceneCPtr(), getEntityCPtr(), entityA.getCPtr());
  }

  public void setEntityB(Entity entityB) {
    ConeTwistConstraintJNI.setEntityB(getSceneCPtr(), getEntityCPtr(), entityB.getCPtr());
  }

  /**
   * Answers from a constant with no native call, so the result does not depend on which entities
   * are linked.
   */
  public ConstraintType getType() {
    return ConstraintType.CONE_TWIST;
  }
}
