package com.huawei.hms.scene.engine.component;

/**
 * Marks an entity as the root of a loaded model; it carries no values of its own.
 *
 */
public final class ModelIdComponent {
  /**
   * Holds native handles only; this class never frees them.
   */
  private long sceneCPtr;

  private long entityCPtr;

  /**
   * The handles are not checked. Entity builds this wrapper from its own scene and entity
   * pointers.
   */
  public ModelIdComponent(long sceneCPtr, long entityCPtr) {
    // These handles are never read in this class, so an instance only records that the entity has
    // the component.
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }
}
