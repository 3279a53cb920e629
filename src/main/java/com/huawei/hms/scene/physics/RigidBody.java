/*
 * Java view of the rigid body on one entity of a native scene. It stores only the scene and entity
 * pointers and passes them to the JNI layer on every call. Forces, impulses and torques are
 * forwarded as given, and every property read or write goes to native state directly. Force and
 * impulse calls take a vector and an application point; torque calls take only a vector.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.RigidBodyJNI;
import com.huawei.hms.scene.math.Vector3;

/**
 * Rigid body of an entity in the physics world.
 *
 */
public final class RigidBody {
  /**
   * Set only in the constructor and sent unchanged, together with entityCPtr, on every native
   * call.
   */
  private long sceneCPtr;

  private long entityCPtr;

  public RigidBody(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }

  /**
   * The apply calls without Local take world-space vectors; the Local ones take vectors in the body's own frame.
   */
  public void applyForce(Vector3 force, Vector3 point) {
    RigidBodyJNI.applyForce(sceneCPtr, entityCPtr, force, point);
  }

  public void applyImpulse(Vector3 force, Vector3 point) {
    RigidBodyJNI.applyImpulse(sceneCPtr, entityCPtr, force, point);
  }

  public void applyLocalForce(Vector3 force, Vector3 point) {
    RigidBodyJNI.applyLocalForce(sceneCPtr, entityCPtr, force, point);
  }

  public void applyLocalImpulse(Vector3 force, Vector3 point) {
    RigidBodyJNI.applyLocalImpulse(sceneCPtr, entityCPtr, force, point);
  }

  public void applyTorque(Vector3 torque) {
    RigidBodyJNI.applyTorque(sceneCPtr, entityCPtr, torque);
  }

  public void applyTorqueImpulse(Vector3 torque) {
    RigidBodyJNI.applyTorqueImpulse(sceneCPtr, entityCPtr, torque);
  }

  public void applyLocalTorque(Vector3 torque) {
    RigidBodyJNI.applyLocalTorque(sceneCPtr, entityCPtr, torque);
  }

  public void applyLocalTorqueImpulse(Vector3 torque) {
    RigidBodyJNI.applyLocalTorqueImpulse(sceneCPtr, entityCPtr, torque);
  }

  public float getMass() {
    return RigidBodyJNI.getMass(sceneCPtr, entityCPtr);
  }

  /**
   * Values are passed to native as given; the Java side checks no range for mass, friction,
   * restitution or damping.
   */
  public void setMass(float mass) {
    RigidBodyJNI.setMass(sceneCPtr, entityCPtr, mass);
  }

  public float getFriction() {
    return RigidBodyJNI.getFriction(sceneCPtr, entityCPtr);
  }

  public void setFriction(float friction) {
    RigidBodyJNI.setFriction(sceneCPtr, entityCPtr, friction);
  }

  public float getRestitution() {
    return RigidBodyJNI.getRestitution(sceneCPtr, entityCPtr);
  }

  public void setRestitution(float restitution) {
    RigidBodyJNI.setRestitution(sceneCPtr, entityCPtr, restitution);
  }

  public float getLinearDamping() {
    return RigidBodyJNI.getLinearDamping(sceneCPtr, entityCPtr);
  }

  public void setLinearDamping(float linearDamping) {
    RigidBodyJNI.setLinearDamping(sceneCPtr, entityCPtr, linearDamping);
  }

  public float getAngularDamping() {
    return RigidBodyJNI.getAngularDamping(sceneCPtr, entityCPtr);
  }

  public void setAngularDamping(float angularDamping) {
    RigidBodyJNI.setAngularDamping(sceneCPtr, entityCPtr, angularDamping);
  }

  /**
   * Velocity getters return the Vector3 produced by the JNI layer on each call. A read after
   * setLinearVelocity shows whatever the native state holds at that time.
   */
  public Vector3 getLinearVelocity() {
    return RigidBodyJNI.getLinearVelocity(sceneCPtr, entityCPtr);
  }

  public void setLinearVelocity(Vector3 linearVelocity) {
    RigidBodyJNI.setLinearVelocity(sceneCPtr, entityCPtr, linearVelocity);
  }

  public Vector3 getAngularVelocity() {
    return RigidBodyJNI.getAngularVelocity(sceneCPtr, entityCPtr);
  }

  public void setAngularVelocity(Vector3 angularVelocity) {
    RigidBodyJNI.setAngularVelocity(sceneCPtr, entityCPtr, angularVelocity);
  }

  public float getCCDMotionThreshold() {
    return RigidBodyJNI.getCCDMotionThreshold(sceneCPtr, entityCPtr);
  }

  public void setCCDMotionThreshold(float cCDMotionThreshold) {
    RigidBodyJNI.setCCDMotionThreshold(sceneCPtr, entityCPtr, cCDMotionThreshold);
  }

  /**
   * The two CCD values are plain floats sent as given, and their getters read them back from
   * native each time.
   */
  public float getCCDSphereRadius() {
    return RigidBodyJNI.getCCDSphereRadius(sceneCPtr, entityCPtr);
  }

  public void setCCDSphereRadius(float cCDSphereRadius) {
    RigidBodyJNI.setCCDSphereRadius(sceneCPtr, entityCPtr, cCDSphereRadius);
  }

  /**
   * Group and mask are 16-bit signed Java shorts, so a bit pattern with the top bit set reads back
   * negative. For example, 0x8000 comes back as -32768 and 0xFFFF as -1.
   */
  public short getGroup() {
    return RigidBodyJNI.getGroup(sceneCPtr, entityCPtr);
  }

  public void setGroup(short group) {
    RigidBodyJNI.setGroup(sceneCPtr, entityCPtr, group);
  }

  public short getMask() {
    return RigidBodyJNI.getMask(sceneCPtr, entityCPtr);
  }

  /**
   * A mask above 0x7FFF must be cast to short by the caller. For example, (short) 0xFFFF gives -1,
   * which keeps all 16 bits set.
   */
  public void setMask(short mask) {
    RigidBodyJNI.setMask(sceneCPtr, entityCPtr, mask);
  }

  public boolean getIsKineMatic() {
    return RigidBodyJNI.getIsKineMatic(sceneCPtr, entityCPtr);
  }

  /**
   * Passed straight to native; reading it back with getIsKineMatic queries native state again.
   */
  public void setIsKineMatic(boolean isKineMatic) {
    RigidBodyJNI.setIsKineMatic(sceneCPtr, entityCPtr, isKineMatic);
  }
}
