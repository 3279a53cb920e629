package com.huawei.hms.scene.particle.component;

/**
 * Particle emitter of an entity; it carries no values of its own.
 *
 */
public final class ParticleComponent {
  /**
   * Holds native handles only; this class never frees them.
   */
  private long sceneCPtr;

  /**
   * This is the entity handle paired with sceneCPtr, and it is never freed here either.
   */
  private long entityCPtr;

  /**
   * The handles are not checked. Entity builds this wrapper from its own scene and entity
   * pointers.
   */
  public ParticleComponent(long sceneCPtr, long entityCPtr) {
    // Both handles are stored as given, so zero values are kept unchanged.
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }
}
