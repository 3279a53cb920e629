package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.math.Vector3;

/**
 * Result of a ray or sweep cast query in the physics world.
 */
public final class RayCastResult {
  /**
   * Position of the contact.
   */
  private Vector3 position;
  /**
   * Normal at the contact point.
   */
  private Vector3 normal;
  /**
   * Entity involved in contact.
   */
  private Entity entity;

  /**
   * A zero entityCPtr means no entity was hit, and getEntity then returns null; a nonzero one is
   * wrapped as non-owning. The defaults set first are overwritten at once.
   */
  public RayCastResult(Vector3 position, Vector3 normal, long entityCPtr, long sceneCPtr) {
    this.normal = Vector3.ZERO;
    this.position = Vector3.ZERO;
    this.entity = null;
    this.position = position;
    this.normal = normal;
    this.entity = entityCPtr != 0 ? new Entity(entityCPtr, false, sceneCPtr): null;
  }

  public Entity getEntity() {
    return this.entity;
  }

  public Vector3 getNormal() {
    return this.normal;
  }

  public Vector3 getPosition() {
    return this.position;
  }

  public void setEntity(Entity entity) {
    this.entity = entity;
  }

  public void setNormal(Vector3 normal) {
    this.normal = normal;
  }

  public void setPosition(Vector3 position) {
    this.position = position;
  }
}
