/*
 * Creates collision shapes on one entity of a native scene. Every create call sends the stored
 * scene and entity pointers to the JNI layer and wraps the pointer it returns in a shape object of
 * the matching type.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.ColliderComponentJNI;

/**
 * Collision shapes of an entity.
 *
 */
public final class ColliderComponent {
  /**
   * With entityCPtr, this pair names the target entity on every native call. Both are set only in
   * the constructor.
   */
  private long sceneCPtr;

  private long entityCPtr;

  public ColliderComponent(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }

  /**
   * Each create call adds a shape to the collider and wraps its native pointer without owning it.
   */
  public Box createBoxShape() {
    return new Box(ColliderComponentJNI.createBoxShape(sceneCPtr, entityCPtr), false);
  }

  public Capsule createCapsuleShape() {
    return new Capsule(ColliderComponentJNI.createCapsuleShape(sceneCPtr, entityCPtr), false);
  }

  public Cone createConeShape() {
    return new Cone(ColliderComponentJNI.createConeShape(sceneCPtr, entityCPtr), false);
  }

  public Cylinder createCylinderShape() {
    return new Cylinder(ColliderComponentJNI.createCylinderShape(sceneCPtr, entityCPtr), false);
  }

  public Plane createPlaneShape() {
    return new Plane(ColliderComponentJNI.createPlaneShape(sceneCPtr, entityCPtr), false);
  }

  public Sphere createSphereShape() {
    return new Sphere(ColliderComponentJNI.createSphereShape(sceneCPtr, entityCPtr), false);
  }
}
