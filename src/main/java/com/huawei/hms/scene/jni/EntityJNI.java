package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.core.utils.EntityVector;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.math.Box;

/**
 * Provides methods for entity in JNI.
 *
 */
public final class EntityJNI {

    /**
     * It is used to add animator component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addAnimatorComponent(long porcPtr, long entity);

    /**
     * It is used to create camera component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addCameraComponent(long porcPtr, long entity);

    /**
     * It is used to make children of a given entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     * @param child Set the child to the entity.
     */
    public static native void addChild(long porcPtr, long entity, long child);

    /**
     * It is used to create collider component for an entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addColliderComponent(long porcPtr, long entity);

    /**
     * It is used to create cone twist component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addConeTwistConstraintComponent(long porcPtr, long entity);

    /**
     * It is used to create fixed constraint component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addFixedConstraintComponent(long porcPtr, long entity);

    /**
     * It is used to create generic constraint component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addGeneric6DofConstraintComponent(long porcPtr, long entity);

    /**
     * It is used to create hinge constraint component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addHingeConstraintComponent(long porcPtr, long entity);

    /**
     * It is used to create light component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void addLightComponent(long porcPtr, long entity);

    /**
     * It is used to create model id component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void addModelIdComponent(long porcPtr, long entity);

    /**
     * It is used to create point to point constraint component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void addPoint2PointConstraintComponent(long porcPtr, long entity);

    /**
     * It is used to create renderable component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void addRenderableComponent(long porcPtr, long entity);
    
    /**
     * It is used to create rigid body component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void addRigidBodyComponent(long porcPtr, long entity);

    /**
     * It is used to create spring constraint component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void addSpringConstraintComponent(long porcPtr, long entity);

    /**
     * It is used to create transform of component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void addTransformComponent(long porcPtr, long entity);

    /**
     * This and the other undocumented entries take the Entity object itself, while most methods
     * here take a pair of long pointers.
     */
    public static native long getHandle(long cptr, Entity out);

    /**
     * It returns  animator  component
     * from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     * @return It return entity  animator components.
     */
    public static native long getAnimatorComponent(long porcPtr, long entity);

    /**
     * It returns box corners in WorldSpace.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     * @return It return Box Corners in World Space.
     */
    public static native Box getBox(long porcPtr, long entity);

    /**
     * Get the camera components from entity.
     * @param entcptr Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns the  camera component from entity.
     */
    public static native long getCameraComponent(long entcptr, long entity);
  
    /**
     * It is used to get the children from entity.
     *
     * @param entcptr    Entity C-Pointer
     * @param entity The passed Entity value.
     * @return It returns a list of children from entities.
     */
    public static native EntityVector getChildren(long entcptr, long entity);

    /**
     * It is used to get ColliderComponent from entity.
     *
     * @param entcptr  Entity C-Pointer
     * @param entity Entity Class value
     * @return Return ColliderComponent of entity.
     */

    public static native long getColliderComponent(long entcptr, long entity);
    
    /**
     * Get the coneTwistConstraintComponent from entity.
     *
     * @param entcptr Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns the coneTwistConstraintComponent Component
     * from entity.
     */
    public static native long getConeTwistConstraintComponent(long entcptr, long entity);
    
    /**
     * It is used to get fixedConstraintComponent from entity.
     *
     * @param entcptr  Entity C-Pointer
     * @param entity Entity Class value
     * @return Return fixedConstraintComponent of entity.
     */

    public static native long getFixedConstraintComponent(long entcptr, long entity);
    
    /**
     * Get the generic6DofConstraintComponent from entity.
     *
     * @param entcptr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns the generic6DofConstraintComponent from entity.
     */
    
    public static native long getGeneric6DofConstraintComponent(long entcptr, long entity);
    
    /**
     * It is used to get hingeConstraintComponent from entity.
     *
     * @param entcptr  Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns the  hingeConstraintComponent of entity.
     */

    public static native long getHingeConstraintComponent(long entcptr, long entity);
    
    /**
     * Get the light components from entity.
     *
     * @param entcptr  Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns LightComponent from entity.
     */
    public static native long getLightComponent(long entcptr, long entity);
    
    /**
     * Get the id of model from entity.
     *
     * @param entcptr  Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns modelID from entity.
     */
    public static native long getModelIdComponent(long entcptr, long entity);
    
    /**
     * Takes the Entity wrapper rather than a long value as its second argument.
     */
    public static native String getName(long cptr, Entity val);

    /**
     * Returns the parent as a raw long and takes two long pointers, like the component getters.
     */
    public static native long getParent(long entcptr,long entity);
    
    /**
     * Get the particle component from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns particleComponent from entity. 
     */

    public static native long getParticleComponent(long porcPtr, long entity);
    
    /**
     * Get the pointToPointConstraintComponent from entity.
     *
     * @param entcptr Entity C-Pointer
     * @param entity Entity Class value
     * @return It returns the pointToPointConstraintComponent Component
     * from entity.
     */

    public static native long getPoint2PointConstraintComponent(long entcptr, long entity);
    
    /**
     * Get the renderable component from entity.
     *
     * @param porcPtr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns RenderableComponent from entity.
     */

    public static native long getRenderableComponent(long porcPtr, long entity);
    
    /**
     * Get the rigid body component from entity.
     *
     * @param porcPtr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns rigidBodyComponent from entity.
     */

    public static native long getRigidBodyComponent(long porcPtr, long entity);
    
    /**
     * Get the spring constraint component from entity.
     *
     * @param porcPtr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns springConstraintComponent from entity.
     */

    public static native long getSpringConstraintComponent(long porcPtr, long entity);
    
    /**
     * Get the transform component from entity.
     *
     * @param porcPtr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns transformComponent from entity.
     */

    public static native long getTransformComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if animator component is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if animator component is present otherwise false.
     */

    public static native boolean hasAnimatorComponent(long porcPtr, long entity);

    /**
     * Check if the entity contains a camera component if so returns true.
     *
     * @param entcptr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if camera component is present otherwise false.
     */

    public static native boolean hasCameraComponent(long entcptr, long entity);

    /**
     * It is used to check if collider component is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if collider component is present otherwise false.
     */

    public static native boolean hasColliderComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if coneTwistConstraintComponent is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if coneTwistConstraintComponent is present otherwise false.
     */

    public static native boolean hasConeTwistConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if fixedConstraintComponent is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if fixedConstraintComponent is present otherwise false.
     */

    public static native boolean hasFixedConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if generic6DofConstraint is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if generic6DofConstraint is present otherwise false.
     */

    public static native boolean hasGeneric6DofConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if hingeConstraint is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if hingeConstraint is present otherwise false.
     */
    public static native boolean hasHingeConstraintComponent(long porcPtr, long entity);

    /**
     * Check if the entity contains a light component if so returns true.
     *
     * @param entcptr Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if light component is present otherwise false.
     */
    public static native boolean hasLightComponent(long entcptr, long entity);

    /**
     * Checks for the model id component, like the other has-component methods; it takes two long
     * pointers.
     */
    public static native boolean hasModelIdComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if pointtoPointContraint is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if pointtoPointContraint is present otherwise false.
     */

    public static native boolean hasPoint2PointConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if renderable component is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if renderable component is present otherwise false.
     */
    public static native boolean hasRenderableComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if rigid body component is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if rigid body component is present otherwise false.
     */

    public static native boolean hasRigidBodyComponent(long porcPtr, long entity);

    /**
     * It is used to check if spring constraint is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if spring constraint is present otherwise false.
     */
    public static native boolean hasSpringConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to check if transform component is
     * available or not.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity  Entity Class value
     * @return It returns true if transform component is present otherwise false.
     */
    public static native boolean hasTransformComponent(long porcPtr, long entity);
    
    /**
     * Unlike setActive below, which takes long values, this takes the Entity object.
     */
    public static native boolean isActive(long cptr, Entity val);

    /**
     * It is used to remove animator component.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeAnimatorComponent(long porcPtr, long entity);
    
    /**
     * It is used to remove camera component from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeCameraComponent(long porcPtr, long entity);
    
    /**
     * It is used to remove collider component from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeColliderComponent(long porcPtr, long entity);

    
    /**
     * It is used to remove coneTwistConstraintComponent from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeConeTwistConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to remove fixedConstraintComponent from
     * entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeFixedConstraintComponent(long porcPtr, long entity);
    
    
    /**
     * It is used to remove Generic_6Dof_ConstraintComponent from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeGeneric6DofConstraintComponent(long porcPtr, long entity);
    
    /**
     * It is used to remove hingeConstraintComponent from
     * entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeHingeConstraintComponent(long porcPtr, long entity);
    
    /**
     * Remove the light component from entity.
     *
     * @param porcPtr Entity C-Pointer
     * @param entity  Entity Class value
     */
    
    public static native void removeLightComponent(long porcPtr, long entity);
    
    /**
     * It is used to remove the model id component from entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    
    public static native void removeModelIdComponent(long porcPtr, long entity);
    
    /**
     * It is used to remove pointtoPointContraint from
     * entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removePoint2PointConstraintComponent(long porcPtr, long entity);
    
    /**
     * Removes the Renderable component from the entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeRenderableComponent(long porcPtr, long entity);

    /**
     * Removes the rigid body component from the entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void removeRigidBodyComponent(long porcPtr, long entity);
    
    /**
     * Removes the spring constraint component from the entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */
    public static native void removeSpringConstraintComponent(long porcPtr, long entity);
    
    /**
     * Removes the transform component from the entity.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity Entity Class value
     */

    public static native void removeTransformComponent(long porcPtr, long entity);
    
    /**
     * It is used to set the entity active.
     *
     * @param porcPtr  Entity C-Pointer
     * @param entity The passed value is set.
     * @param val    The value to be enabled or disabled.
     */
    public static native void setActive(long porcPtr, long entity, boolean val);
    
    /**
     * It is used to set the parent of entity.
     *
     * @param porcPtr   Entity C-Pointer
     * @param entity The passed value is set.
     * @param parent Set parent entity.
     */
    public static native void setParent(long porcPtr,long entity,long parent);

}
