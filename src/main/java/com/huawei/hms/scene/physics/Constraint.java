/*
 * Abstract base for physics constraints that fixes a scene pointer and an entity pointer at
 * construction. Subclasses report their ConstraintType and set or return the two entities A and B.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.engine.component.Entity;

public abstract class Constraint {
  private final long entityCPtr;

  private final long sceneCPtr;

  public abstract ConstraintType getType();

  public abstract void setEntityA(Entity entityA);
  public abstract void setEntityB(Entity entityB);
  public abstract Entity getEntityA();
  public abstract Entity getEntityB();

  public long getEntityCPtr() {
    return entityCPtr;
  }

  public long getSceneCPtr() {
    return sceneCPtr;
  }

  public Constraint(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }
}
