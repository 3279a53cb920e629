package com.huawei.hms.scene.engine.component;

import com.huawei.hms.scene.core.utils.EntityVector;
import com.huawei.hms.scene.engine.animation.AnimatorComponent;
import com.huawei.hms.scene.jni.EntityJNI;
import com.huawei.hms.scene.math.Box;
import com.huawei.hms.scene.particle.component.ParticleComponent;
import com.huawei.hms.scene.physics.ColliderComponent;
import com.huawei.hms.scene.physics.ConeTwistConstraint;
import com.huawei.hms.scene.physics.FixedConstraint;
import com.huawei.hms.scene.physics.Generic6DofConstraint;
import com.huawei.hms.scene.physics.HingeConstraint;
import com.huawei.hms.scene.physics.Point2PointConstraint;
import com.huawei.hms.scene.physics.RigidBody;
import com.huawei.hms.scene.physics.SpringConstraint;

/**
 * it is designed for Entity.
 *
 */
public final class Entity {
  /**
   * Every read of the native pointers goes through getCPtr and getSceneCPtr under this lock.
   */
  private final Object lock = new Object();

  /**
   * Records whether this wrapper owns the native entity. getParent always passes false. The field
   * is public and mutable.
   */
  public transient boolean isCMemOwn;

  /**
   * Transient, so Java serialization skips both pointers, and a deserialized copy holds 0 for
   * each.
   */
  private transient long entityCPtr;

  private transient long sceneCPtr;

  /**
   * No checks are made here. Several Entity objects may wrap the same native entity, so compare
   * entities by getCPtr, not by identity.
   */
  public Entity(long entityCPtr, boolean isCMemOwn, long sceneCPtr) {
    this.isCMemOwn = isCMemOwn;
    this.entityCPtr = entityCPtr;
    this.sceneCPtr = sceneCPtr;
  }

  /**
   * Add AnimatorComponent for an entity.
   */
  public void addAnimatorComponent() {
    // Each add method passes the scene and entity pointers to native code and returns nothing.
    // Whether a repeated add is allowed is decided natively.
    EntityJNI.addAnimatorComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add CameraComponent for an entity.
   */
  public void addCameraComponent() {
    EntityJNI.addCameraComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add children.
   *
   * @param childEntity Children to be added.
   */
  public void addChild(Entity childEntity) {
    // childEntity must be non-null, or a NullPointerException is thrown before any native call.
    EntityJNI.addChild(getSceneCPtr(), getCPtr(), childEntity.getCPtr());
  }

  /**
   * Add ColliderComponent for an entity.
   */
  public void addColliderComponent() {
    EntityJNI.addColliderComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add ConeTwistConstraintComponent for an entity.
   */
  public void addConeTwistConstraintComponent() {
    EntityJNI.addConeTwistConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add FixedConstraintComponent for an entity.
   */
  public void addFixedConstraintComponent() {
    EntityJNI.addFixedConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add Generic6DofConstraintComponent for an entity.
   */
  public void addGeneric6DofConstraintComponent() {
    EntityJNI.addGeneric6DofConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add HingeConstraintComponent for an entity.
   */
  public void addHingeConstraintComponent() {
    EntityJNI.addHingeConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add LightComponent for an entity.
   */
  public void addLightComponent() {
    EntityJNI.addLightComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add ModelIdComponent for an entity.
   */
  public void addModelIdComponent() {
    EntityJNI.addModelIdComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add Point2PointConstraintComponent for an entity.
   */
  public void addPoint2PointConstraintComponent() {
    EntityJNI.addPoint2PointConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add RenderableComponent for an entity.
   */
  public void addRenderableComponent() {
    EntityJNI.addRenderableComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add RigidBodyComponent for an entity.
   */
  public void addRigidBodyComponent() {
    EntityJNI.addRigidBodyComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add SpringConstraintComponent for an entity.
   */
  public void addSpringConstraintComponent() {
    EntityJNI.addSpringConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Add TransformComponent for an entity.
   */
  public void addTransformComponent() {
    EntityJNI.addTransformComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get AnimatorComponent of an entity.
   *
   * @return AnimatorComponent
   */
  public AnimatorComponent getAnimatorComponent() {
    // The native component pointer is used only as a presence check, where 0 means absent and
    // gives null. The returned wrapper is built from the scene and entity pointers rather than
    // from that pointer, and a new wrapper is created on every call. All component getters below
    // follow this pattern.
    long animatorComponentCPtr = EntityJNI.getAnimatorComponent(getSceneCPtr(), getCPtr());
    return (animatorComponentCPtr == 0) ? null
                                        : new AnimatorComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get Bounding Box of an entity.
   *
   * @return Box
   */
  public Box getBox() {
    return EntityJNI.getBox(getSceneCPtr(), getCPtr());
  }

  /**
   * Synchronized read of the native entity pointer. Nearly every method uses it as its second
   * native argument.
   */
  public long getCPtr() {
    synchronized (lock) {
      return this.entityCPtr;
    }
  }

  /**
   * Get CameraComponent of an entity.
   *
   * @return CameraComponent
   */
  public CameraComponent getCameraComponent() {
    long cameraComponentCptr = EntityJNI.getCameraComponent(getSceneCPtr(), getCPtr());
    return (cameraComponentCptr == 0)
        ? null
        : new CameraComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get children of an entity.
   *
   * @return Children
   */
  public EntityVector getChildren() {
    // The children vector is produced by native code, and this call builds no Entity wrappers
    // itself.
    return EntityJNI.getChildren(getSceneCPtr(), getCPtr());
  }

  /**
   * Get ColliderComponent of an entity.
   *
   * @return ColliderComponent
   */
  public ColliderComponent getColliderComponent() {
    long colliderComponentCptr = EntityJNI.getColliderComponent(getSceneCPtr(), getCPtr());
    return (colliderComponentCptr == 0)
        ? null
        : new ColliderComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get ConeTwistConstraintComponent of an entity.
   *
   * @return ConeTwistConstraintComponent
   */
  public ConeTwistConstraint getConeTwistConstraintComponent() {
    long coneTwistConstraintComponentCptr =
        EntityJNI.getConeTwistConstraintComponent(getSceneCPtr(), getCPtr());
    return (coneTwistConstraintComponentCptr == 0)
        ? null
        : new ConeTwistConstraint(getSceneCPtr(), getCPtr());
  }

  /**
   * Get FixedConstraintComponent of an entity.
   *
   * @return FixedConstraintComponent
   */
  public FixedConstraint getFixedConstraintComponent() {
    long fixedConstraintComponentCptr =
        EntityJNI.getFixedConstraintComponent(getSceneCPtr(), getCPtr());
    return (fixedConstraintComponentCptr == 0)
        ? null
        : new FixedConstraint(getSceneCPtr(), getCPtr());
  }

  /**
   * Get Generic6DofConstraintComponent of an entity.
   *
   * @return Generic6DofConstraintComponent
   */
  public Generic6DofConstraint getGeneric6DofConstraintComponent() {
    long generic6DofConstraintComponentCptr =
        EntityJNI.getGeneric6DofConstraintComponent(getSceneCPtr(), getCPtr());
    return (generic6DofConstraintComponentCptr == 0)
        ? null
        : new Generic6DofConstraint(getSceneCPtr(), getCPtr());
  }

  /**
   * Get Engine's Entity object.
   *
   * @return handle
   */
  public long getHandle() {
    // Unlike the component calls, this passes the entity pointer and this object, not the scene
    // pointer.
    return EntityJNI.getHandle(getCPtr(), this);
  }

  /**
   * Get HingeConstraintComponent of an entity.
   *
   * @return HingeConstraintComponent
   */
  public HingeConstraint getHingeConstraintComponent() {
    long hingeConstraintComponentCptr =
        EntityJNI.getHingeConstraintComponent(getSceneCPtr(), getCPtr());
    return (hingeConstraintComponentCptr == 0)
        ? null
        : new HingeConstraint(getSceneCPtr(), getCPtr());
  }

  /**
   * Get LightComponent of an entity.
   *
   * @return LightComponent
   */
  public LightComponent getLightComponent() {
    long lightComponentCptr = EntityJNI.getLightComponent(getSceneCPtr(), getCPtr());
    return (lightComponentCptr == 0)
        ? null
        : new LightComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get ModelIdComponent of an entity.
   *
   * @return ModelIdComponent
   */
  public ModelIdComponent getModelIdComponent() {
    long modelIdComponentCptr = EntityJNI.getModelIdComponent(getSceneCPtr(), getCPtr());
    return (modelIdComponentCptr == 0)
        ? null
        : new ModelIdComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get name of an entity.
   *
   * @return String
   */
  public String getName() {
    // Same argument shape as getHandle: the entity pointer plus this object.
    return EntityJNI.getName(getCPtr(), this);
  }

  /**
   * Get parent entity of an entity.
   *
   * @return Entity
   */
  public Entity getParent() {
    long parentCptr = EntityJNI.getParent(getSceneCPtr(), getCPtr());
    // A parent pointer of 0 means no parent and gives null. Otherwise the result is a new
    // non-owning wrapper that shares this entity's scene pointer.
    return (parentCptr == 0) ? null : new Entity(parentCptr, false, getSceneCPtr());
  }

  /**
   * Get ParticleComponent of an entity.
   *
   * @return ParticleComponent
   */
  public ParticleComponent getParticleComponent() {
    long particleComponentCptr = EntityJNI.getParticleComponent(getSceneCPtr(), getCPtr());
    return (particleComponentCptr == 0)
        ? null
        : new ParticleComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get Point2PointConstraintComponent of an entity.
   *
   * @return Point2PointConstraintComponent
   */
  public Point2PointConstraint getPoint2PointConstraintComponent() {
    long point2PointConstraintComponentCptr =
        EntityJNI.getPoint2PointConstraintComponent(getSceneCPtr(), getCPtr());
    return (point2PointConstraintComponentCptr == 0)
        ? null
        : new Point2PointConstraint(getSceneCPtr(), getCPtr());
  }

  /**
   * Get RenderableComponent of an entity.
   *
   * @return RenderableComponent
   */
  public RenderableComponent getRenderableComponent() {
    long renderableComponentCptr =
        EntityJNI.getRenderableComponent(getSceneCPtr(), getCPtr());
    return (renderableComponentCptr == 0)
        ? null
        : new RenderableComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get RigidBodyComponent of an entity.
   *
   * @return RigidBodyComponent
   */
  public RigidBody getRigidBodyComponent() {
    long rigidBodyComponentCptr = EntityJNI.getRigidBodyComponent(getSceneCPtr(), getCPtr());
    return (rigidBodyComponentCptr == 0)
        ? null
        : new RigidBody(getSceneCPtr(), getCPtr());
  }

  /**
   * Synchronized read of the scene pointer. It is passed first to most native calls.
   */
  public long getSceneCPtr() {
    synchronized (lock) {
      return this.sceneCPtr;
    }
  }

  /**
   * Get SpringConstraintComponent of an entity.
   *
   * @return SpringConstraintComponent
   */
  public SpringConstraint getSpringConstraintComponent() {
    long springConstraintComponentCptr =
        EntityJNI.getSpringConstraintComponent(getSceneCPtr(), getCPtr());
    return (springConstraintComponentCptr == 0)
        ? null
        : new SpringConstraint(getSceneCPtr(), getCPtr());
  }

  /**
   * Get TransformComponent of an entity.
   *
   * @return TransformComponent
   */
  public TransformComponent getTransformComponent() {
    long transformComponentCptr = EntityJNI.getTransformComponent(getSceneCPtr(), getCPtr());
    return (transformComponentCptr == 0)
        ? null
        : new TransformComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has AnimatorComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasAnimatorComponent() {
    // The has methods ask native code directly and return a boolean. The get methods return null
    // instead when the component is absent.
    return EntityJNI.hasAnimatorComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has CameraComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasCameraComponent() {
    return EntityJNI.hasCameraComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has ColliderComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasColliderComponent() {
    return EntityJNI.hasColliderComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has ConeTwistConstraintComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasConeTwistConstraintComponent() {
    return EntityJNI.hasConeTwistConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has FixedConstraintComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasFixedConstraintComponent() {
    return EntityJNI.hasFixedConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has Generic6DofConstraintComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasGeneric6DofConstraintComponent() {
    return EntityJNI.hasGeneric6DofConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has HingeConstraintComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasHingeConstraintComponent() {
    return EntityJNI.hasHingeConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has LightComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasLightComponent() {
    return EntityJNI.hasLightComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has ModelIdComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasModelIdComponent() {
    return EntityJNI.hasModelIdComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has Point2PointConstraintComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasPoint2PointConstraintComponent() {
    return EntityJNI.hasPoint2PointConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has RenderableComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasRenderableComponent() {
    return EntityJNI.hasRenderableComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has RigidBodyComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasRigidBodyComponent() {
    return EntityJNI.hasRigidBodyComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has SpringConstraintComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasSpringConstraintComponent() {
    return EntityJNI.hasSpringConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Has TransformComponent of an entity.
   *
   * @return boolean
   */
  public boolean hasTransformComponent() {
    return EntityJNI.hasTransformComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Get whether the entity is active.
   *
   * @return boolean
   */
  public boolean isActive() {
    // Reads the active flag with the entity pointer and this object, while setActive passes the
    // scene and entity pointers.
    return EntityJNI.isActive(getCPtr(), this);
  }

  /**
   * Remove AnimatorComponent of an entity.
   */
  public void removeAnimatorComponent() {
    // Removal happens natively. No component wrapper obtained earlier from a getter is changed
    // here.
    EntityJNI.removeAnimatorComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove CameraComponent of an entity.
   */
  public void removeCameraComponent() {
    EntityJNI.removeCameraComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove ColliderComponent of an entity.
   */
  public void removeColliderComponent() {
    EntityJNI.removeColliderComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove ConeTwistConstraintComponent of an entity.
   */
  public void removeConeTwistConstraintComponent() {
    EntityJNI.removeConeTwistConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove FixedConstraintComponent of an entity.
   */
  public void removeFixedConstraintComponent() {
    EntityJNI.removeFixedConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove Generic6DofConstraintComponent of an entity.
   */
  public void removeGeneric6DofConstraintComponent() {
    EntityJNI.removeGeneric6DofConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove HingeConstraintComponent of an entity.
   */
  public void removeHingeConstraintComponent() {
    EntityJNI.removeHingeConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove LightComponent of an entity.
   */
  public void removeLightComponent() {
    EntityJNI.removeLightComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove ModelIdComponent of an entity.
   */
  public void removeModelIdComponent() {
    EntityJNI.removeModelIdComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove Point2PointConstraintComponent of an entity.
   */
  public void removePoint2PointConstraintComponent() {
    EntityJNI.removePoint2PointConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove RenderableComponent of an entity.
   */
  public void removeRenderableComponent() {
    EntityJNI.removeRenderableComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove RigidBodyComponent of an entity.
   */
  public void removeRigidBodyComponent() {
    EntityJNI.removeRigidBodyComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove SpringConstraintComponent of an entity.
   */
  public void removeSpringConstraintComponent() {
    EntityJNI.removeSpringConstraintComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Remove TransformComponent of an entity.
   */
  public void removeTransformComponent() {
    EntityJNI.removeTransformComponent(getSceneCPtr(), getCPtr());
  }

  /**
   * Set Entity's active status.
   *
   * @param active Entity's active status
   */
  public void setActive(boolean active) {
    // The flag goes to native code together with the scene pointer, unlike isActive.
    EntityJNI.setActive(getSceneCPtr(), getCPtr(), active);
  }

  /**
   * Set parent entity of an entity.
   *
   * @param parentEntity Parent entity of an entity to be set
   */
  public void setParent(Entity parentEntity) {
    // parentEntity must be non-null, or a NullPointerException is thrown before the native call.
    EntityJNI.setParent(getSceneCPtr(), getCPtr(), parentEntity.getCPtr());
  }
}
