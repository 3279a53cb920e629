/*
 * Serves the remote node interface. Each interface method takes a long handle, looks it up as an
 * engine Entity in one process-wide cache view, passes it through ApiChecks.checkNode, and then
 * forwards the call to the entity or to one of its components (animator, camera, collider,
 * constraints, light, renderable, rigid body, transform). When the engine returns an entity or a
 * collision shape, the code records it in the matching cache view under its native pointer, with
 * an owner pointer, and returns that pointer so the caller can pass it back later. Enum properties
 * cross the interface as ints. The plane-renderer methods also build per-handle vertex and index
 * buffers through a Kit's ResourceManager and keep them in instance maps, so later calls can
 * replace or destroy them.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.INodeApi;
import com.huawei.hms.scene.backend.BasicType;
import com.huawei.hms.scene.backend.IndexType;
import com.huawei.hms.scene.backend.VertexAttributeType;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.component.LightType;
import com.huawei.hms.scene.engine.component.ProjectionType;
import com.huawei.hms.scene.engine.res.Buffer;
import com.huawei.hms.scene.engine.res.IndexBuffer;
import com.huawei.hms.scene.engine.res.Material;
import com.huawei.hms.scene.engine.res.ResourceManager;
import com.huawei.hms.scene.engine.res.VertexBuffer;
import com.huawei.hms.scene.engine.res.VertexStream;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Ray;
import com.huawei.hms.scene.math.Vector2;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.AxisType;
import com.huawei.hms.scene.physics.Box;
import com.huawei.hms.scene.physics.Capsule;
import com.huawei.hms.scene.physics.Cone;
import com.huawei.hms.scene.physics.Cylinder;
import com.huawei.hms.scene.physics.Plane;
import com.huawei.hms.scene.physics.Sphere;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;
import com.huawei.hms.scene.render.PlaneMaterial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Because it subclasses INodeApi.Stub, these methods are the receiving side of a Binder interface.
 * The caller names engine objects only through long handles and plain ints, so every method starts
 * by turning a handle back into an object. Per-instance state is limited to the two contexts and
 * the two buffer maps at the end of the class. The entity cache is static and shared by all
 * instances.
 */
public class NodeApiImpl extends INodeApi.Stub {
    /**
     * Read only by planeRendererActivate, which passes it to PlaneMaterial.loadMaterial together
     * with hostContext. No other method in this class reads either context.
     */
    private final Context appContext;
    private final Context hostContext;

    /**
     * Only stores the two contexts. The vertexBuffers and indexBuffers maps start empty for each
     * new instance, so buffers recorded by one instance are not visible to another.
     */
    public NodeApiImpl(Context appContext, Context hostContext) {
        this.appContext = appContext;
        this.hostContext = hostContext;
    }

    /**
     * Holds the single static entity view. It is created when the nested class is initialized and
     * then shared by every NodeApiImpl instance and by any class that calls getEntityView. Because
     * the view is static, an entity recorded by one instance's method can be looked up through
     * another instance.
     */
    public static class EntityCache {
        // Entities keyed by their native pointer, linked to the owner's pointer
        private static final CachePool.View<Long, Entity> entityView = LongCachePool.getInstance().createView(new EntityDescriptor());

        /**
         * Returns the same static view object on every call, so all lookups and puts in this class
         * go through one shared instance.
         */
        public static CachePool.View<Long, Entity> getEntityView() {
            return entityView;
        }

        /**
         * Supplies the cast that turns a pooled Object back into an Entity. Anything that is not
         * an Entity comes back as null. A null input also yields null, because instanceof is false
         * for null.
         */
        public static class EntityDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(Object object) {
                return object instanceof Entity ? (Entity) object : null;
            }

            /**
             * The constructor is private, so only code inside NodeApiImpl can create a descriptor.
             * The one instance in use is the one passed to createView for entityView.
             */
            private EntityDescriptor() {}
        }
    }

    /**
     * Gives code outside this class a way to reach the entity view. It returns exactly the object
     * EntityCache.getEntityView() returns, so outside code and this class read and write the same
     * entries.
     */
    public static CachePool.View<Long, Entity> getEntityView() {
        return EntityCache.getEntityView();
    }

    @Override
    public boolean addAnimatorComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addAnimatorComponent();
        return true;
    }

    @Override
    public boolean addCameraComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addCameraComponent();
        return true;
    }

    @Override
    public void addChild(long entityHandle, long childEntityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        entity = ApiChecks.checkNode(entity);
        Entity childEntity = EntityCache.getEntityView().get(childEntityHandle);
        childEntity = ApiChecks.checkNode(childEntity);
        entity.addChild(childEntity);
        // After linking, the child is put back into the view under childEntityHandle, now with the
        // parent's pointer as its owner. The key is the handle the caller passed, not
        // childEntity.getCPtr(). Example: addChild(100, 200) stores the child under key 200,
        // linked to the parent entity's pointer.
        EntityCache.getEntityView().put(childEntityHandle, childEntity, entity.getCPtr());
    }

    @Override
    public boolean addColliderComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addColliderComponent();
        return true;
    }

    @Override
    public boolean addConeTwistConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addConeTwistConstraintComponent();
        return true;
    }

    @Override
    public boolean addFixedConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addFixedConstraintComponent();
        return true;
    }

    @Override
    public boolean addGeneric6DOFConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addGeneric6DofConstraintComponent();
        return true;
    }

    @Override
    public boolean addHingeConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addHingeConstraintComponent();
        return true;
    }

    @Override
    public boolean addLightComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addLightComponent();
        return true;
    }

    @Override
    public boolean addPoint2PointConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addPoint2PointConstraintComponent();
        return true;
    }

    @Override
    public boolean addRenderableComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addRenderableComponent();
        return true;
    }

    @Override
    public boolean addRigidBodyComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addRigidBodyComponent();
        return true;
    }

    @Override
    public boolean addSpringConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addSpringConstraintComponent();
        return true;
    }

    @Override
    public boolean addTransformComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).addTransformComponent();
        return true;
    }

    @Override
    public void animatorApply(long entityHandle, boolean animationSwitch) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getAnimatorComponent().apply(animationSwitch);
    }

    @Override
    public String[] animatorGetAnimations(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // toArray(new String[0]) lets the list allocate an array of its own size. A list of three
        // names gives a String[3] in list order, and an empty list gives a zero-length array
        // rather than null.
        return ApiChecks.checkNode(entity).getAnimatorComponent().getAnimations().toArray(new String[0]);
    }

    @Override
    public String animatorGetCurrentAnimation(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Returns the component's current animation name as is, with no conversion. Whatever the
        // component reports when nothing is playing is passed to the caller unchanged.
        return ApiChecks.checkNode(entity).getAnimatorComponent().getCurrentAnimation();
    }

    @Override
    public float animatorGetSpeed(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getAnimatorComponent().getAnimationSpeed();
    }

    @Override
    public int animatorGetStatus(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The status crosses the interface as getAnimationStatusValue(), not as the enum ordinal.
        // The caller must therefore interpret it with the same value scheme the status enum
        // defines.
        return ApiChecks.checkNode(entity).getAnimatorComponent().getStatus().getAnimationStatusValue();
    }

    @Override
    public boolean animatorIsInverse(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getAnimatorComponent().isInverse();
    }

    @Override
    public boolean animatorIsRecycle(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getAnimatorComponent().isRecycle();
    }

    @Override
    public void animatorPause(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getAnimatorComponent().pause();
    }

    @Override
    public void animatorPlay(long entityHandle, String name) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The name is passed straight to play. It should match one of the strings
        // animatorGetAnimations returns for the same entity.
        ApiChecks.checkNode(entity).getAnimatorComponent().play(name);
    }

    @Override
    public void animatorSetInverse(long entityHandle, boolean isInverse) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getAnimatorComponent().setInverse(isInverse);
    }

    @Override
    public void animatorSetRecycle(long entityHandle, boolean isRecycle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getAnimatorComponent().setRecycle(isRecycle);
    }

    @Override
    public void animatorSetSpeed(long entityHandle, float speed) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The speed read back by animatorGetSpeed comes from getAnimationSpeed on the same
        // component, so this setter and that getter form a pair.
        ApiChecks.checkNode(entity).getAnimatorComponent().setAnimationSpeed(speed);
    }

    @Override
    public void animatorStep(long entityHandle, float stepDetal) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The step value is forwarded unchanged to the component's step method. Nothing here
        // clamps or scales it.
        ApiChecks.checkNode(entity).getAnimatorComponent().step(stepDetal);
    }

    @Override
    public void animatorStop(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getAnimatorComponent().stop();
    }

    @Override
    public float cameraGetAspect(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The camera methods fetch the camera component from the checked node with no presence
        // test, in the same way the animator methods do. Getters return the component's float
        // values directly.
        return ApiChecks.checkNode(entity).getCameraComponent().getAspect();
    }

    @Override
    public float cameraGetFarClipPlane(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getCameraComponent().getFarPlane();
    }

    @Override
    public float cameraGetFov(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getCameraComponent().getFOV();
    }

    @Override
    public float cameraGetNearClipPlane(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getCameraComponent().getNearPlane();
    }

    @Override
    public int cameraGetProjectionMode(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The projection mode leaves as its enum ordinal, and cameraSetProjectionMode turns the
        // int back with ProjectionType.values(). The two stay consistent only while the order of
        // the ProjectionType constants stays the same: reordering them changes which int means
        // which mode.
        return ApiChecks.checkNode(entity).getCameraComponent().getProjectionMode().ordinal();
    }

    @Override
    public float cameraGetRightClipPlane(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getCameraComponent().getRightPlane();
    }

    @Override
    public float cameraGetTopClipPlane(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getCameraComponent().getTopPlane();
    }

    @Override
    public boolean cameraIsActive(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getCameraComponent().isActive();
    }

    @Override
    public Ray cameraScreenPointToRay(long entityHandle, Vector2 screenCoordinate) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The screen coordinate is handed to screenPointToRay unchanged. The Ray the component
        // builds is returned to the caller as is.
        return ApiChecks.checkNode(entity).getCameraComponent().screenPointToRay(screenCoordinate);
    }

    @Override
    public void cameraSetActive(long entityHandle, boolean isActive) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setActive(isActive);
    }

    @Override
    public void cameraSetAspect(long entityHandle, float aspect) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setAspect(aspect);
    }

    @Override
    public void cameraSetFarClipPlane(long entityHandle, float farClipPlane) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setFarPlane(farClipPlane);
    }

    @Override
    public void cameraSetFov(long entityHandle, float fov) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setFov(fov);
    }

    @Override
    public void cameraSetNearClipPlane(long entityHandle, float nearClipPlane) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setNearPlane(nearClipPlane);
    }

    @Override
    public void cameraSetProjection(long entityHandle, Matrix4 projection) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Takes a whole Matrix4 and passes it through unchanged. This path is separate from the
        // fov, aspect and clip-plane setters, which each pass a single float.
        ApiChecks.checkNode(entity).getCameraComponent().setProjection(projection);
    }

    @Override
    public void cameraSetProjectionMode(long entityHandle, int projectionModeValue) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // values() returns the constants in declaration order, and the int indexes into that
        // array. An int below zero, or one equal to or above the number of constants, throws
        // ArrayIndexOutOfBoundsException before setProjectionMode runs. For example, with two
        // constants, 0 and 1 are accepted and 2 throws.
        ApiChecks.checkNode(entity).getCameraComponent().setProjectionMode(ProjectionType.values()[projectionModeValue]);
    }

    @Override
    public void cameraSetRightClipPlane(long entityHandle, float rightClipPlane) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setRightPlane(rightClipPlane);
    }

    @Override
    public void cameraSetTopClipPlane(long entityHandle, float topClipPlane) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getCameraComponent().setTopPlane(topClipPlane);
    }

    @Override
    public long colliderCreateBoxShape(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Box boxCollisionShape = ApiChecks.checkNode(entity).getColliderComponent().createBoxShape();
        BoxShapeApiImpl.getBoxView().put(boxCollisionShape.getCPtr(), boxCollisionShape, entityHandle);
        return boxCollisionShape.getCPtr();
    }

    @Override
    public long colliderCreateCapsuleShape(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Capsule capsuleCollisionShape = ApiChecks.checkNode(entity).getColliderComponent().createCapsuleShape();
        // The capsule is recorded in CapsuleShapeApiImpl's view, not the box view. Each shape type
        // has to go into the view of its own interface, or a later lookup there would not find it.
        CapsuleShapeApiImpl.getCapsuleView().put(capsuleCollisionShape.getCPtr(), capsuleCollisionShape, entityHandle);
        return capsuleCollisionShape.getCPtr();
    }

    @Override
    public long colliderCreateConeShape(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Cone coneCollisionShape = ApiChecks.checkNode(entity).getColliderComponent().createConeShape();
        ConeShapeApiImpl.getConeView().put(coneCollisionShape.getCPtr(), coneCollisionShape, entityHandle);
        return coneCollisionShape.getCPtr();
    }

    @Override
    public long colliderCreateCylinderShape(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Cylinder cylinderCollisionShape = ApiChecks.checkNode(entity).getColliderComponent().createCylinderShape();
        CylinderShapeApiImpl.getCylinderView().put(cylinderCollisionShape.getCPtr(), cylinderCollisionShape, entityHandle);
        return cylinderCollisionShape.getCPtr();
    }

    @Override
    public long colliderCreatePlaneShape(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Plane planeCollisionShape = ApiChecks.checkNode(entity).getColliderComponent().createPlaneShape();
        PlaneShapeApiImpl.getPlaneView().put(planeCollisionShape.getCPtr(), planeCollisionShape, entityHandle);
        return planeCollisionShape.getCPtr();
    }

    @Override
    public long colliderCreateSphereShape(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Sphere sphereCollisionShape = ApiChecks.checkNode(entity).getColliderComponent().createSphereShape();
        SphereShapeApiImpl.getSphereView().put(sphereCollisionShape.getCPtr(), sphereCollisionShape, entityHandle);
        return sphereCollisionShape.getCPtr();
    }

    @Override
    public Vector3 coneTwistConstraintGetFramePositionInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getTranslateFrameInA();
    }

    @Override
    public Vector3 coneTwistConstraintGetFramePositionInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getTranslateFrameInB();
    }

    @Override
    public Quaternion coneTwistConstraintGetFrameRotationInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getRotationFrameInA();
    }

    @Override
    public Quaternion coneTwistConstraintGetFrameRotationInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getRotationFrameInB();
    }

    @Override
    public long coneTwistConstraintGetNodeA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The engine returns the linked entity A.
        Entity entityA = ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getEntityA();
        // Entity A is recorded under its own pointer, with its scene pointer as owner, before that
        // pointer is returned. Every method here resolves handles through this view, so this put
        // is what lets the returned value work as a handle in later calls. The same pattern is
        // repeated for node B and for every constraint type below.
        EntityCache.getEntityView().put(entityA.getCPtr(), entityA, entityA.getSceneCPtr());
        return entityA.getCPtr();
    }

    @Override
    public long coneTwistConstraintGetNodeB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getEntityB();
        EntityCache.getEntityView().put(entityB.getCPtr(), entityB, entityB.getSceneCPtr());
        return entityB.getCPtr();
    }

    @Override
    public float coneTwistConstraintGetSpanTwist(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The twist span and the two cone spans (X and Y) are single floats, read here and written
        // back by the matching setSpan* methods. No range is enforced in this class.
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getSpanTwist();
    }

    @Override
    public float coneTwistConstraintGetSpanX(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getSpanX();
    }

    @Override
    public float coneTwistConstraintGetSpanY(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getSpanY();
    }

    @Override
    public int coneTwistConstraintGetType(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The constraint type crosses the interface as getConstraintTypeValue(), not as an
        // ordinal. All constraint types here use that same accessor.
        return ApiChecks.checkNode(entity).getConeTwistConstraintComponent().getType().getConstraintTypeValue();
    }

    @Override
    public void coneTwistConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setTranslateFrameInA(framePosA);
    }

    @Override
    public void coneTwistConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setTranslateFrameInB(framePosB);
    }

    @Override
    public void coneTwistConstraintSetFrameRotationInA(long entityHandle, Quaternion frameRotA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setRotationFrameInA(frameRotA);
    }

    @Override
    public void coneTwistConstraintSetFrameRotationInB(long entityHandle, Quaternion frameRotB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setRotationFrameInB(frameRotB);
    }

    @Override
    public void coneTwistConstraintSetNodeA(long entityHandle, long entityAHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = EntityCache.getEntityView().get(entityAHandle);
        // Java evaluates the receiver chain before the argument. The constraint entity is
        // therefore checked and its component fetched before entityA is checked. Both handles must
        // already be in the view, for example from an earlier getNodeA, getChildren or addChild
        // call.
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setEntityA(ApiChecks.checkNode(entityA));
    }

    @Override
    public void coneTwistConstraintSetNodeB(long entityHandle, long entityBHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = EntityCache.getEntityView().get(entityBHandle);
        // Same order as setNodeA: the constraint owner is checked first, then entityB, then
        // setEntityB receives the checked B.
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setEntityB(ApiChecks.checkNode(entityB));
    }

    @Override
    public void coneTwistConstraintSetSpanTwist(long entityHandle, float spanTwist) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setSpanTwist(spanTwist);
    }

    @Override
    public void coneTwistConstraintSetSpanX(long entityHandle, float spanX) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setSpanX(spanX);
    }

    @Override
    public void coneTwistConstraintSetSpanY(long entityHandle, float spanY) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // This setter writes the Y span; the matching getter is coneTwistConstraintGetSpanY.
        ApiChecks.checkNode(entity).getConeTwistConstraintComponent().setSpanY(spanY);
    }

    @Override
    public Vector3 fixedConstraintGetFramePositionInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The fixed constraint offers the same frame, node and type accessors as the cone-twist
        // constraint, without the span values. Each call goes to getFixedConstraintComponent() on
        // the checked node.
        return ApiChecks.checkNode(entity).getFixedConstraintComponent().getTranslateFrameInA();
    }

    @Override
    public Vector3 fixedConstraintGetFramePositionInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getFixedConstraintComponent().getTranslateFrameInB();
    }

    @Override
    public Quaternion fixedConstraintGetFrameRotationInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getFixedConstraintComponent().getRotationFrameInA();
    }

    @Override
    public Quaternion fixedConstraintGetFrameRotationInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getFixedConstraintComponent().getRotationFrameInB();
    }

    @Override
    public long fixedConstraintGetNodeA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = ApiChecks.checkNode(entity).getFixedConstraintComponent().getEntityA();
        // Records the returned entity under its pointer, owned by its scene pointer, so the value
        // returned below can be passed back as a handle.
        EntityCache.getEntityView().put(entityA.getCPtr(), entityA, entityA.getSceneCPtr());
        return entityA.getCPtr();
    }

    @Override
    public long fixedConstraintGetNodeB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = ApiChecks.checkNode(entity).getFixedConstraintComponent().getEntityB();
        EntityCache.getEntityView().put(entityB.getCPtr(), entityB, entityB.getSceneCPtr());
        return entityB.getCPtr();
    }

    @Override
    public int fixedConstraintGetType(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Uses the same getConstraintTypeValue encoding as the other constraint getType methods,
        // so one decoder on the caller side covers them all.
        return ApiChecks.checkNode(entity).getFixedConstraintComponent().getType().getConstraintTypeValue();
    }

    @Override
    public void fixedConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getFixedConstraintComponent().setTranslateFrameInA(framePosA);
    }

    @Override
    public void fixedConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getFixedConstraintComponent().setTranslateFrameInB(framePosB);
    }

    @Override
    public void fixedConstraintSetFrameRotationInA(long entityHandle, Quaternion frameRotA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getFixedConstraintComponent().setRotationFrameInA(frameRotA);
    }

    @Override
    public void fixedConstraintSetFrameRotationInB(long entityHandle, Quaternion frameRotB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getFixedConstraintComponent().setRotationFrameInB(frameRotB);
    }

    @Override
    public void fixedConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = EntityCache.getEntityView().get(entityHandleA);
        // The fixed constraint's owner is checked before entityA, for the same left-to-right
        // evaluation reason as in the cone-twist setNodeA.
        ApiChecks.checkNode(entity).getFixedConstraintComponent().setEntityA(ApiChecks.checkNode(entityA));
    }

    @Override
    public void fixedConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = EntityCache.getEntityView().get(entityHandleB);
        ApiChecks.checkNode(entity).getFixedConstraintComponent().setEntityB(ApiChecks.checkNode(entityB));
    }

    @Override
    public Vector3 generic6DOFConstraintGetAngularLowerLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The generic 6DOF constraint exchanges its angular and linear lower and upper limits as
        // Vector3 values. These pass through unchanged; this class does not compare a lower limit
        // with its upper limit.
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getAngularLowerLimit();
    }

    @Override
    public Vector3 generic6DOFConstraintGetAngularUpperLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getAngularUpperLimit();
    }

    @Override
    public Vector3 generic6DOFConstraintGetFramePositionInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getTranslateFrameInA();
    }

    @Override
    public Vector3 generic6DOFConstraintGetFramePositionInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getTranslateFrameInB();
    }

    @Override
    public Quaternion generic6DOFConstraintGetFrameRotationInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The frame rotation in A is returned as the Quaternion the component gives back.
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getRotationFrameInA();
    }

    @Override
    public Quaternion generic6DOFConstraintGetFrameRotationInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getRotationFrameInB();
    }

    @Override
    public Vector3 generic6DOFConstraintGetLinearLowerLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getLinearLowerLimit();
    }

    @Override
    public Vector3 generic6DOFConstraintGetLinearUpperLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getLinearUpperLimit();
    }

    @Override
    public long generic6DOFConstraintGetNodeA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getEntityA();
        // As with the other constraints, node A is recorded under its pointer, with its scene
        // pointer as owner, before that pointer is returned.
        EntityCache.getEntityView().put(entityA.getCPtr(), entityA, entityA.getSceneCPtr());
        return entityA.getCPtr();
    }

    @Override
    public long generic6DOFConstraintGetNodeB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getEntityB();
        EntityCache.getEntityView().put(entityB.getCPtr(), entityB, entityB.getSceneCPtr());
        return entityB.getCPtr();
    }

    @Override
    public int generic6DOFConstraintGetType(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().getType().getConstraintTypeValue();
    }

    @Override
    public void generic6DOFConstraintSetAngularLowerLimit(long entityHandle, Vector3 angularLowerLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Forwards the angular lower limit unchanged. The upper limit is set separately by the
        // next method, so nothing here checks that the lower limit does not exceed the upper one.
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setAngularLowerLimit(angularLowerLimit);
    }

    @Override
    public void generic6DOFConstraintSetAngularUpperLimit(long entityHandle, Vector3 angularUpperLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setAngularUpperLimit(angularUpperLimit);
    }

    @Override
    public void generic6DOFConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setTranslateFrameInA(framePosA);
    }

    @Override
    public void generic6DOFConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setTranslateFrameInB(framePosB);
    }

    @Override
    public void generic6DOFConstraintSetFrameRotationInA(long entityHandle, Quaternion frameRotA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setRotationFrameInA(frameRotA);
    }

    @Override
    public void generic6DOFConstraintSetFrameRotationInB(long entityHandle, Quaternion frameRotB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setRotationFrameInB(frameRotB);
    }

    @Override
    public void generic6DOFConstraintSetLinearLowerLimit(long entityHandle, Vector3 linearLowerLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The linear limits follow the same pattern as the angular ones: one Vector3 per call,
        // forwarded as given.
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setLinearLowerLimit(linearLowerLimit);
    }

    @Override
    public void generic6DOFConstraintSetLinearUpperLimit(long entityHandle, Vector3 linearUpperLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setLinearUpperLimit(linearUpperLimit);
    }

    @Override
    public void generic6DOFConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = EntityCache.getEntityView().get(entityHandleA);
        // The constraint owner is checked and its 6DOF component fetched before entityA is
        // checked.
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setEntityA(ApiChecks.checkNode(entityA));
    }

    @Override
    public void generic6DOFConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = EntityCache.getEntityView().get(entityHandleB);
        ApiChecks.checkNode(entity).getGeneric6DofConstraintComponent().setEntityB(ApiChecks.checkNode(entityB));
    }

    @Override
    public com.huawei.hms.scene.math.Box getBoundingBox(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getBox();
    }

    @Override
    public long[] getChildren(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ArrayList<Entity> entityList = ApiChecks.checkNode(entity).getChildren();
        // A null or empty child list gives a zero-length array. The caller never receives null
        // from this method.
        if (entityList == null || entityList.isEmpty()) {
            return new long[0];
        }
        final int totalNum = entityList.size();
        // The array is sized from the list before the loop. The order of the pointers matches the
        // list order: a node with three children yields three pointers at indices 0, 1 and 2.
        long[] childSceneHandles = new long[totalNum];
        for (int i = 0; i < totalNum; i++) {
            Entity childEntity = entityList.get(i);
            long id = childEntity.getCPtr();
            // Each child is linked to entityHandle, the parent handle passed in. getParent, in
            // contrast, links the parent it returns to that entity's scene pointer.
            EntityCache.getEntityView().put(id, childEntity,entityHandle);
            childSceneHandles[i] = id;
        }
        return childSceneHandles;
    }

    @Override
    public long getHandle(long nodeHandle) throws RemoteException {
        // The value returned comes from Entity.getHandle(), not from getCPtr(). getCPtr() is what
        // the other methods return and what this view uses as its key.
        Entity entity = EntityCache.getEntityView().get(nodeHandle);
        return ApiChecks.checkNode(entity).getHandle();
    }

    @Override
    public String getName(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Returns the engine name as given; no copy or conversion is made here.
        return ApiChecks.checkNode(entity).getName();
    }

    @Override
    public long getParent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // A node without a parent is reported as 0L. Callers must test for 0L before using the
        // result as a handle, because 0L is never put into the view by this method.
        Entity parentEntity = ApiChecks.checkNode(entity).getParent();
        if (parentEntity == null){
            return 0L;
        }
        // The parent is recorded under its own pointer, with its scene pointer as owner, so the
        // returned value can be used as a handle in any later call.
        EntityCache.getEntityView().put(parentEntity.getCPtr(), parentEntity, parentEntity.getSceneCPtr());
        return parentEntity.getCPtr();
    }

    @Override
    public boolean hasAnimatorComponent(long entityHandle) throws RemoteException {
        // The has*Component methods forward the entity's own boolean query and change nothing.
        // They are the way to test for a component before calling the accessors that fetch it
        // without checking.
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasAnimatorComponent();
    }

    @Override
    public boolean hasCameraComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasCameraComponent();
    }

    @Override
    public boolean hasColliderComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasColliderComponent();
    }

    @Override
    public boolean hasConeTwistConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasConeTwistConstraintComponent();
    }

    @Override
    public boolean hasFixedConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasFixedConstraintComponent();
    }

    @Override
    public boolean hasGeneric6DOFConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasGeneric6DofConstraintComponent();
    }

    @Override
    public boolean hasHingeConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasHingeConstraintComponent();
    }

    @Override
    public boolean hasLightComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasLightComponent();
    }

    @Override
    public boolean hasPoint2PointConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity)
            .hasPoint2PointConstraintComponent();
    }

    @Override
    public boolean hasRenderableComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Stores the result in a local before returning it; the value is the entity's
        // hasRenderableComponent() result, unchanged.
        boolean has = ApiChecks.checkNode(entity).hasRenderableComponent();
        return has;
    }

    @Override
    public boolean hasRigidBodyComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasRigidBodyComponent();
    }

    @Override
    public boolean hasSpringConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasSpringConstraintComponent();
    }

    @Override
    public boolean hasTransformComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).hasTransformComponent();
    }

    @Override
    public Vector3 hingeConstraintGetAxisA(long entityHandle) throws RemoteException {
        // The hinge accessors read and write the axes and pivots in frames A and B, plus a lower
        // and an upper limit. Vector3 and float values pass through unchanged.
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getAxisA();
    }

    @Override
    public Vector3 hingeConstraintGetAxisB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getAxisB();
    }

    @Override
    public float hingeConstraintGetLowerLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getLowerLimit();
    }

    @Override
    public long hingeConstraintGetNodeA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Node A of the hinge is recorded under its pointer, with its scene pointer as owner,
        // before that pointer is returned as a handle.
        Entity entityA = ApiChecks.checkNode(entity).getHingeConstraintComponent().getEntityA();
        EntityCache.getEntityView().put(entityA.getCPtr(), entityA, entityA.getSceneCPtr());
        return entityA.getCPtr();
    }

    @Override
    public long hingeConstraintGetNodeB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = ApiChecks.checkNode(entity).getHingeConstraintComponent().getEntityB();
        EntityCache.getEntityView().put(entityB.getCPtr(), entityB, entityB.getSceneCPtr());
        return entityB.getCPtr();
    }

    @Override
    public Vector3 hingeConstraintGetPivotA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getPivotA();
    }

    @Override
    public Vector3 hingeConstraintGetPivotB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getPivotB();
    }

    @Override
    public int hingeConstraintGetType(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Same getConstraintTypeValue encoding as the other constraint types.
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getType().getConstraintTypeValue();
    }

    @Override
    public float hingeConstraintGetUpperLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getHingeConstraintComponent().getUpperLimit();
    }

    @Override
    public void hingeConstraintSetAxisA(long entityHandle, Vector3 hingeAxisInFrameA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setAxisA(hingeAxisInFrameA);
    }

    @Override
    public void hingeConstraintSetAxisB(long entityHandle, Vector3 hingeAxisInFrameB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setAxisB(hingeAxisInFrameB);
    }

    @Override
    public void hingeConstraintSetLowerLimit(long entityHandle, float lowerLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The lower limit is set on its own. This class does not order it against the upper limit
        // set by hingeConstraintSetUpperLimit.
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setLowerLimit(lowerLimit);
    }

    @Override
    public void hingeConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = EntityCache.getEntityView().get(entityHandleA);
        // The hinge owner is checked and its component fetched before entityA is checked.
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setEntityA(ApiChecks.checkNode(entityA));
    }

    @Override
    public void hingeConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = EntityCache.getEntityView().get(entityHandleB);
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setEntityB(ApiChecks.checkNode(entityB));
    }

    @Override
    public void hingeConstraintSetPivotA(long entityHandle, Vector3 pivotInFrameA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setPivotA(pivotInFrameA);
    }

    @Override
    public void hingeConstraintSetPivotB(long entityHandle, Vector3 pivotInFrameB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setPivotB(pivotInFrameB);
    }

    @Override
    public void hingeConstraintSetUpperLimit(long entityHandle, float upperLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getHingeConstraintComponent().setUpperLimit(upperLimit);
    }

    @Override
    public boolean isActive(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Reads the entity's active flag. setActive writes it and also returns the entity's
        // pointer.
        return ApiChecks.checkNode(entity).isActive();
    }

    @Override
    public Vector3 lightGetColor(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The light accessors work on the light component of the checked node. Colour is a Vector3
        // and intensity a float, each passed through unchanged.
        return ApiChecks.checkNode(entity).getLightComponent().getColor();
    }

    @Override
    public float lightGetIntensity(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getLightComponent().getIntensity();
    }

    @Override
    public int lightGetType(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The light type leaves as the LightType ordinal, and lightSetType turns the int back with
        // LightType.values(). The int mapping therefore follows the declaration order of the
        // constants.
        return ApiChecks.checkNode(entity).getLightComponent().getType().ordinal();
    }

    @Override
    public boolean lightIsShadowCaster(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Reads isCastShadow. The matching setter, lightSetCastShadow, writes through
        // setEnableShadow.
        return ApiChecks.checkNode(entity).getLightComponent().isCastShadow();
    }

    @Override
    public void lightSetCastShadow(long entityHandle, boolean isCastShadow) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Writes the flag that lightIsShadowCaster reads back through isCastShadow.
        ApiChecks.checkNode(entity).getLightComponent().setEnableShadow(isCastShadow);
    }

    @Override
    public void lightSetColor(long entityHandle, Vector3 color) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getLightComponent().setColor(color);
    }

    @Override
    public void lightSetInnerAndOuterCone(long entityHandle, float innerConeAngle, float outerConeAngle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Both cone angles go to the component in a single call. Neither angle can be set without
        // passing the other.
        ApiChecks.checkNode(entity).getLightComponent().setInnerAndOuterCone(innerConeAngle, outerConeAngle);
    }

    @Override
    public void lightSetIntensity(long entityHandle, float intensity) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getLightComponent().setIntensity(intensity);
    }

    @Override
    public void lightSetType(long entityHandle, int type) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // An int outside 0 to (number of LightType constants minus 1) throws
        // ArrayIndexOutOfBoundsException before setLightType runs, because values() is indexed
        // directly.
        ApiChecks.checkNode(entity).getLightComponent().setLightType(LightType.values()[type]);
    }

    @Override
    public void planeRendererActivate(long entityHandle, long kitHandle) throws RemoteException {
        // The kit is looked up in KitApiImpl's view and checked before the entity. The entity is
        // held in a final local so the anonymous callback below can capture it.
        Kit kit = KitApiImpl.getKitView().get(kitHandle);
        kit = ApiChecks.checkKit(kit);
        final Entity entity = ApiChecks.checkNode(EntityCache.getEntityView().get(entityHandle));

        // A renderable component is added only when none exists. The callback then relies on
        // getRenderableComponent() to find somewhere to put the material.
        if (entity.getRenderableComponent() == null) {
            entity.addRenderableComponent();
        }

        // The material is set only inside onMaterialReady, when PlaneMaterial.loadMaterial calls
        // it. Until then the renderable keeps whatever material it had. Both contexts from the
        // constructor are passed here.
        PlaneMaterial.loadMaterial(kit, appContext, hostContext, new PlaneMaterial.MaterialCallback() {
            @Override
            public void onMaterialReady(Material material) {
                entity.getRenderableComponent().setMaterial(material);
            }
        });
    }

    @Override
    public void planeRendererDeactivate(long entityHandle, long kitHandle) throws RemoteException {
        Kit kit = KitApiImpl.getKitView().get(kitHandle);
        kit = ApiChecks.checkKit(kit);
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        entity = ApiChecks.checkNode(entity);
        // Only the buffers recorded in vertexBuffers and indexBuffers are destroyed here. Their map
        // entries are removed as well, so a later planeRendererSet* or deactivate call for the same
        // handle does not destroy them again. The renderable component keeps its material.
        VertexBuffer vxBuffer = vertexBuffers.remove(entityHandle);
        if (vxBuffer != null) {
            kit.getResourceManager().destroyVertexBuffer(vxBuffer);
        }
        IndexBuffer idxBuffer = indexBuffers.remove(entityHandle);
        if (idxBuffer != null) {
            kit.getResourceManager().destroyIndexBuffer(idxBuffer);
        }
    }

    @Override
    public void planeRendererSetIndexBuffer(long entityHandle, long kitHandle, int[] indices) throws RemoteException {
        Kit kit = KitApiImpl.getKitView().get(kitHandle);
        kit = ApiChecks.checkKit(kit);
        ResourceManager resourceManager = kit.getResourceManager();
        // If a buffer from an earlier call is recorded for this handle, it is destroyed and its
        // entry removed. Repeated calls then leave only the newest buffer recorded.
        if (indexBuffers.containsKey(entityHandle)) {
            resourceManager.destroyIndexBuffer(indexBuffers.get(entityHandle));
            indexBuffers.remove(entityHandle);
        }
        // The same identifier names both the IndexBuffer and the Buffer that feeds it. It is the
        // same string for every entity handle.
        String identifier = "plane_index";
        IndexBuffer indexBuffer = resourceManager.createIndexBuffer(identifier);
        // The new buffer goes into the map before the upload. planeRendererDeactivate, or a later
        // call to this method, can then find and destroy it.
        indexBuffers.put(entityHandle, indexBuffer);
        Buffer buffer = new Buffer(resourceManager, identifier);
        // The second argument is the byte size of one element: 4 for a Java int. Six indices give
        // 6 × 4 = 24 bytes.
        buffer.setUp(indices, BYTES_PER_INT);
        // INDEX_UINT32 gives each index 32 bits, the same width as the Java ints written into the
        // Buffer.
        indexBuffer.setUp(buffer, IndexType.INDEX_UINT32);
        indexBuffer.submit();

        // The entity is looked up only after the buffer has been created and recorded. The
        // renderable component is fetched without a presence test, so the node is expected to have
        // one, for example after planeRendererActivate.
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRenderableComponent().setIndexBuffer(indexBuffer);
    }

    @Override
    public void planeRendererSetVertexBuffer(long entityHandle, long kitHandle, float[] vertices) throws RemoteException {
        Kit kit = KitApiImpl.getKitView().get(kitHandle);
        kit = ApiChecks.checkKit(kit);
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        entity = ApiChecks.checkNode(entity);

        ResourceManager resourceManager = kit.getResourceManager();
        // Destroys and forgets any vertex buffer recorded by an earlier call for this handle
        // before creating the new one.
        if (vertexBuffers.containsKey(entityHandle)) {
            resourceManager.destroyVertexBuffer(vertexBuffers.get(entityHandle));
            vertexBuffers.remove(entityHandle);
        }

        // Each vertex is three floats (x, y, z), which matches the three-component float format of
        // the position stream below.
        int coordSize = 3;
        // Integer division counts only whole vertices. 12 floats give 4 vertices, and 13 floats
        // also give 4, because the extra float does not add a vertex to the count.
        int vertexCount = vertices.length / coordSize;
        String identifier = "plane_vertex";
        VertexBuffer vertexBuffer = resourceManager.createVertexBuffer(identifier);
        // The buffer is recorded before it is filled, the same as in the index method, so it can
        // later be destroyed through the map.
        vertexBuffers.put(entityHandle, vertexBuffer);
        // The vertex count is given when the buffer is opened, before the data Buffer and the
        // attribute are added. endVertexBuffer closes it below.
        vertexBuffer.beginVertexBuffer(vertexCount);
        Buffer buffer = new Buffer(kit.getResourceManager(), identifier);
        // The second argument is the byte stride of one vertex: 3 × 4 = 12 bytes. Four vertices
        // fill 48 bytes.
        buffer.setUp(vertices, coordSize * BYTES_PER_FLOAT);
        vertexBuffer.addBuffer(buffer);
        // R32G32B32_SFLOAT describes three 32-bit floats per vertex, the same layout as coordSize
        // floats of BYTES_PER_FLOAT bytes each. The stream is bound to the POSITION attribute on
        // the next line.
        VertexStream vertexStream = new VertexStream("vPosition", 0, 0, 0, BasicType.R32G32B32_SFLOAT);
        vertexBuffer.addAttribute(VertexAttributeType.POSITION, vertexStream);
        // The buffer is closed with endVertexBuffer and then submitted. Only after both calls is
        // it handed to the renderable component.
        vertexBuffer.endVertexBuffer();
        vertexBuffer.submit();

        ApiChecks.checkNode(entity).getRenderableComponent().setVertexBuffer(vertexBuffer);
    }

        @Override
        public long point2PointConstraintGetNodeA(long entityHandle) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            Entity entityA = ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().getEntityA();
            EntityCache.getEntityView().put(entityA.getCPtr(), entityA, entityA.getSceneCPtr());
            return entityA.getCPtr();
        }

        @Override
        public long point2PointConstraintGetNodeB(long entityHandle) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            // Node B is recorded under its pointer in the same way before the pointer is returned.
            Entity entityB = ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().getEntityB();
            EntityCache.getEntityView().put(entityB.getCPtr(), entityB, entityB.getSceneCPtr());
            return entityB.getCPtr();
        }

        @Override
        public Vector3 point2PointConstraintGetPivotA(long entityHandle) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            return ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().getPivotA();
        }

        @Override
        public Vector3 point2PointConstraintGetPivotB(long entityHandle) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            return ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().getPivotB();
        }

        @Override
        public int point2PointConstraintGetType(long entityHandle) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            // The type is encoded with getConstraintTypeValue, the same as for every other
            // constraint type.
            return ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().getType().getConstraintTypeValue();
        }

        @Override
        public void point2PointConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            Entity entityA = EntityCache.getEntityView().get(entityHandleA);
            // Java evaluates the receiver chain first, so the constraint's entity is checked and
            // its component fetched before entityA is checked and passed in.
            ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().setEntityA(ApiChecks.checkNode(entityA));
        }

        @Override
        public void point2PointConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            Entity entityB = EntityCache.getEntityView().get(entityHandleB);
            // The same order as setNodeA, applied to entityB.
            ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().setEntityB(ApiChecks.checkNode(entityB));
        }

        @Override
        public void point2PointConstraintSetPivotA(long entityHandle, Vector3 pivotInA) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().setPivotA(pivotInA);
        }

        @Override
        public void point2PointConstraintSetPivotB(long entityHandle, Vector3 pivotInB) throws RemoteException {
            Entity entity = EntityCache.getEntityView().get(entityHandle);
            ApiChecks.checkNode(entity).getPoint2PointConstraintComponent().setPivotB(pivotInB);
        }

    @Override
    public void removeAnimatorComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeAnimatorComponent();
    }

    @Override
    public void removeCameraComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeCameraComponent();
    }

    @Override
    public void removeColliderComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeColliderComponent();
    }

    @Override
    public void removeConeTwistConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeConeTwistConstraintComponent();
    }

    @Override
    public void removeFixedConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeFixedConstraintComponent();
    }

    @Override
    public void removeGeneric6DOFConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeGeneric6DofConstraintComponent();
    }

    @Override
    public void removeHingeConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeHingeConstraintComponent();
    }

    @Override
    public void removeLightComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeLightComponent();
    }

    @Override
    public void removePoint2PointConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removePoint2PointConstraintComponent();
    }

    @Override
    public void removeRenderableComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeRenderableComponent();
    }

    @Override
    public void removeRigidBodyComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeRigidBodyComponent();
    }

    @Override
    public void removeSpringConstraintComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeSpringConstraintComponent();
    }

    @Override
    public void removeTransformComponent(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).removeTransformComponent();
    }

    @Override
    public com.huawei.hms.scene.math.Box renderableGetBoundingBox(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRenderableComponent().getBoudingBox();
    }

    @Override
    public boolean renderableIsShadowCaster(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The cast and receive shadow flags are read and written separately. Each setter below
        // changes only its own flag.
        return ApiChecks.checkNode(entity).getRenderableComponent().isCastShadow();
    }

    @Override
    public boolean renderableIsShadowReceiver(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRenderableComponent().isReceiveShadow();
    }

    @Override
    public void renderableSetCastShadow(long entityHandle, boolean isShadowed) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRenderableComponent().setCastShadow(isShadowed);
    }

    @Override
    public void renderableSetReceiveShadow(long entityHandle, boolean receive) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRenderableComponent().setReceiveShadow(receive);
    }

    @Override
    public void rigidBodyApplyForce(long entityHandle, Vector3 force, Vector3 point) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyLocalForce(force, point);
    }

    @Override
    public void rigidBodyApplyImpulse(long entityHandle, Vector3 force, Vector3 point) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyLocalImpulse(force, point);
    }

    @Override
    public void rigidBodyApplyTorque(long entityHandle, Vector3 torque) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyLocalTorque(torque);
    }

    @Override
    public void rigidBodyApplyTorqueImpulse(long entityHandle, Vector3 torque) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyLocalTorqueImpulse(torque);
    }

    @Override
    public void rigidBodyApplyWorldForce(long entityHandle, Vector3 force, Vector3 point) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyForce(force, point);
    }

    @Override
    public void rigidBodyApplyWorldImpulse(long entityHandle, Vector3 force, Vector3 point) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyImpulse(force, point);
    }

    @Override
    public void rigidBodyApplyWorldTorque(long entityHandle, Vector3 torque) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyTorque(torque);
    }

    @Override
    public void rigidBodyApplyWorldTorqueImpulse(long entityHandle, Vector3 torque) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().applyTorqueImpulse(torque);
    }

    @Override
    public float rigidBodyGetAngularDamping(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getAngularDamping();
    }

    @Override
    public Vector3 rigidBodyGetAngularVelocity(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getAngularVelocity();
    }

    @Override
    public float rigidBodyGetCCDMotionThreshold(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getCCDMotionThreshold();
    }

    @Override
    public float rigidBodyGetCCDSphereRadius(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getCCDSphereRadius();
    }

    @Override
    public float rigidBodyGetFriction(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getFriction();
    }

    @Override
    public int rigidBodyGetGroup(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The group is read into a local and returned as an int.
        int group = ApiChecks.checkNode(entity).getRigidBodyComponent().getGroup();
        return group;
    }

    @Override
    public float rigidBodyGetLinearDamping(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getLinearDamping();
    }

    @Override
    public Vector3 rigidBodyGetLinearVelocity(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getLinearVelocity();
    }

    @Override
    public int rigidBodyGetMask(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The mask is read into a local and returned as an int. rigidBodySetMask is the setter
        // that pairs with it.
        int mask = ApiChecks.checkNode(entity).getRigidBodyComponent().getMask();
        return mask;
    }

    @Override
    public float rigidBodyGetMass(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getMass();
    }

    @Override
    public float rigidBodyGetRestitution(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getRestitution();
    }

    @Override
    public boolean rigidBodyIsKinematic(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Reads the kinematic flag through getIsKineMatic. rigidBodySetKinematic writes it through
        // setIsKineMatic.
        return ApiChecks.checkNode(entity).getRigidBodyComponent().getIsKineMatic();
    }

    @Override
    public void rigidBodySetAngularDamping(long entityHandle, float angularDamping) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setAngularDamping(angularDamping);
    }

    @Override
    public void rigidBodySetAngularVelocity(long entityHandle, Vector3 velocity) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setAngularVelocity(velocity);
    }

    @Override
    public void rigidBodySetCCDMotionThreshold(long entityHandle, float threshold) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setCCDMotionThreshold(threshold);
    }

    @Override
    public void rigidBodySetCCDSphereRadius(long entityHandle, float radius) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setCCDSphereRadius(radius);
    }

    @Override
    public void rigidBodySetFriction(long entityHandle, float friction) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setFriction(friction);
    }

    @Override
    public void rigidBodySetGroup(long entityHandle, int group) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The int is narrowed to short before it reaches the engine, so only its low 16 bits
        // survive. For example, 70000 becomes 4464, and 40000 becomes -25536. Values from -32768
        // to 32767 pass through unchanged.
        ApiChecks.checkNode(entity).getRigidBodyComponent().setGroup((short) group);
    }

    @Override
    public void rigidBodySetKinematic(long entityHandle, boolean isKinematic) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setIsKineMatic(isKinematic);
    }

    @Override
    public void rigidBodySetLinearDamping(long entityHandle, float linearDamping) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setLinearDamping(linearDamping);
    }

    @Override
    public void rigidBodySetLinearVelocity(long entityHandle, Vector3 velocity) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setLinearVelocity(velocity);
    }

    @Override
    public void rigidBodySetMask(long entityHandle, int mask) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The mask is narrowed to short in the same way as the group: 65535 becomes -1, and 65536
        // becomes 0.
        ApiChecks.checkNode(entity).getRigidBodyComponent().setMask((short) mask);
    }

    @Override
    public void rigidBodySetMass(long entityHandle, float mass) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setMass(mass);
    }

    @Override
    public void rigidBodySetRestitution(long entityHandle, float restitution) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getRigidBodyComponent().setRestitution(restitution);
    }

    @Override
    public long setActive(long entityHandle, boolean isActive) throws RemoteException {
        // Sets the flag that isActive reads, then returns the entity's native pointer. That
        // pointer is the same kind of value the other methods return as handles.
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        entity = ApiChecks.checkNode(entity);
        entity.setActive(isActive);
        return entity.getCPtr();
    }

    @Override
    public Vector3 springConstraintGetAngularLowerLimit(long entityHandle) throws RemoteException {
        // The spring constraint combines the 6DOF-style limits and frames with an axis, damping
        // and stiffness. All values pass through unchanged.
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getAngularLowerLimit();
    }

    @Override
    public Vector3 springConstraintGetAngularUpperLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getAngularUpperLimit();
    }

    @Override
    public int springConstraintGetAxis(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The axis leaves as getAxisTypeValue(), and springConstraintSetAxis converts an int back
        // with AxisType.objectToEnum. These two form a pair that is separate from the ordinal
        // scheme used for camera and light enums.
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getAxis().getAxisTypeValue();
    }

    @Override
    public float springConstraintGetDamping(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Damping is returned as the component's float; springConstraintSetDamping forwards a new
        // value unchanged.
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getDamping();
    }

    @Override
    public Vector3 springConstraintGetFramePositionInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getTranslateFrameInA();
    }

    @Override
    public Vector3 springConstraintGetFramePositionInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getTranslateFrameInB();
    }

    @Override
    public Quaternion springConstraintGetFrameRotationInA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getRotationFrameInA();
    }

    @Override
    public Quaternion springConstraintGetFrameRotationInB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getRotationFrameInB();
    }

    @Override
    public Vector3 springConstraintGetLinearLowerLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getLinearLowerLimit();
    }

    @Override
    public Vector3 springConstraintGetLinearUpperLimit(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getLinearUpperLimit();
    }

    @Override
    public long springConstraintGetNodeA(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Spring node A is recorded under its pointer, with its scene pointer as owner, before the
        // pointer is returned.
        Entity entityA = ApiChecks.checkNode(entity).getSpringConstraintComponent().getEntityA();
        EntityCache.getEntityView().put(entityA.getCPtr(), entityA, entityA.getSceneCPtr());
        return entityA.getCPtr();
    }

    @Override
    public long springConstraintGetNodeB(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = ApiChecks.checkNode(entity).getSpringConstraintComponent().getEntityB();
        EntityCache.getEntityView().put(entityB.getCPtr(), entityB, entityB.getSceneCPtr());
        return entityB.getCPtr();
    }

    @Override
    public float springConstraintGetStiffness(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getStiffness();
    }

    @Override
    public int springConstraintGetType(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The spring constraint's type uses the same getConstraintTypeValue encoding as the other
        // constraints.
        return ApiChecks.checkNode(entity).getSpringConstraintComponent().getType().getConstraintTypeValue();
    }

    @Override
    public void springConstraintSetAngularLowerLimit(long entityHandle, Vector3 angularLowerLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setAngularLowerLimit(angularLowerLimit);
    }

    @Override
    public void springConstraintSetAngularUpperLimit(long entityHandle, Vector3 angularUpperLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setAngularUpperLimit(angularUpperLimit);
    }

    @Override
    public void springConstraintSetAxis(long entityHandle, int axisValue) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The int is converted by AxisType.objectToEnum before setAxis. How an unknown value is
        // handled is left to that method.
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setAxis(AxisType.objectToEnum(axisValue));
    }

    @Override
    public void springConstraintSetDamping(long entityHandle, float damping) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setDamping(damping);
    }

    @Override
    public void springConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setTranslateFrameInA(framePosA);
    }

    @Override
    public void springConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setTranslateFrameInB(framePosB);
    }

    @Override
    public void springConstraintSetFrameRotationInA(long entityHandle, Quaternion frameOrientA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setRotationFrameInA(frameOrientA);
    }

    @Override
    public void springConstraintSetFrameRotationInB(long entityHandle, Quaternion frameOrientB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setRotationFrameInB(frameOrientB);
    }

    @Override
    public void springConstraintSetLinearLowerLimit(long entityHandle, Vector3 linearLowerLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setLinearLowerLimit(linearLowerLimit);
    }

    @Override
    public void springConstraintSetLinearUpperLimit(long entityHandle, Vector3 linearUpperLimit) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setLinearUpperLimit(linearUpperLimit);
    }

    @Override
    public void springConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityA = EntityCache.getEntityView().get(entityHandleA);
        // Java evaluates left to right, so the spring owner is checked and its component fetched
        // before entityA is checked.
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setEntityA(ApiChecks.checkNode(entityA));
    }

    @Override
    public void springConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        Entity entityB = EntityCache.getEntityView().get(entityHandleB);
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setEntityB(ApiChecks.checkNode(entityB));
    }

    @Override
    public void springConstraintSetStiffness(long entityHandle, float stiffness) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Stiffness is a single float passed unchanged; no range is enforced here.
        ApiChecks.checkNode(entity).getSpringConstraintComponent().setStiffness(stiffness);
    }

    @Override
    public Vector3 transformGetLocalPosition(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The local transform getters return the component's position, rotation and scale in the
        // entity's local space, as it reports them.
        return ApiChecks.checkNode(entity).getTransformComponent().getLocalPosition();
    }

    @Override
    public Quaternion transformGetLocalRotation(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getTransformComponent().getLocalRotation();
    }

    @Override
    public Vector3 transformGetLocalScale(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getTransformComponent().getLocalScale();
    }

    @Override
    public Vector3 transformGetWorldPosition(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Method names with World call the component's Global methods, for example
        // getGlobalPosition here and setGlobalPosition in transformSetWorldPosition.
        return ApiChecks.checkNode(entity).getTransformComponent().getGlobalPosition();
    }

    @Override
    public Quaternion transformGetWorldRotation(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getTransformComponent().getGlobalRotation();
    }

    @Override
    public Vector3 transformGetWorldScale(long entityHandle) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        return ApiChecks.checkNode(entity).getTransformComponent().getGlobalScale();
    }

    @Override
    public void transformLookAt(long entityHandle, Vector3 eye, Vector3 target, Vector3 up) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The eye, target and up vectors go to lookAt unchanged, in that order.
        ApiChecks.checkNode(entity).getTransformComponent().lookAt(eye, target, up);
    }

    @Override
    public void transformRotate(long entityHandle, Quaternion rotation) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The rotation is passed to the component's rotate method, which is separate from
        // setLocalRotation and setGlobalRotation below.
        ApiChecks.checkNode(entity).getTransformComponent().rotate(rotation);
    }

    @Override
    public void transformScale(long entityHandle, Vector3 scale) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Calls the component's scale method with the given vector, which is separate from the
        // setLocalScale and setGlobalScale setters.
        ApiChecks.checkNode(entity).getTransformComponent().scale(scale);
    }

    @Override
    public void transformSetLocalPosition(long entityHandle, Vector3 position) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getTransformComponent().setLocalPosition(position);
    }

    @Override
    public void transformSetLocalRotation(long entityHandle, Quaternion rotation) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getTransformComponent().setLocalRotation(rotation);
    }

    @Override
    public void transformSetLocalScale(long entityHandle, Vector3 scale) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getTransformComponent().setLocalScale(scale);
    }

    @Override
    public void transformSetWorldPosition(long entityHandle, Vector3 position) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // Writes the world position through setGlobalPosition. transformGetWorldPosition reads it
        // back through getGlobalPosition.
        ApiChecks.checkNode(entity).getTransformComponent().setGlobalPosition(position);
    }

    @Override
    public void transformSetWorldRotation(long entityHandle, Quaternion rotation) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getTransformComponent().setGlobalRotation(rotation);
    }

    @Override
    public void transformSetWorldScale(long entityHandle, Vector3 scale) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        ApiChecks.checkNode(entity).getTransformComponent().setGlobalScale(scale);
    }

    @Override
    public void transformSetWorldTransform(long entityHandle, Matrix4 modelMatrix) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // A whole model matrix is passed to setGlobalTransform in one call, rather than separate
        // position, rotation and scale values.
        ApiChecks.checkNode(entity).getTransformComponent().setGlobalTransform(modelMatrix);
    }

    @Override
    public void transformTranslate(long entityHandle, Vector3 translation) throws RemoteException {
        Entity entity = EntityCache.getEntityView().get(entityHandle);
        // The translation vector goes to the component's translate method, which is separate from
        // the two position setters.
        ApiChecks.checkNode(entity).getTransformComponent().translate(translation);
    }

    /**
     * Vertex buffers created by planeRendererSetVertexBuffer, keyed by the entity handle the
     * caller passed. The map belongs to this instance, and entries leave it only through
     * planeRendererDeactivate or replacement by a later set call.
     */
    private final Map<Long, VertexBuffer> vertexBuffers = new HashMap<>();
    /**
     * Index buffers created by planeRendererSetIndexBuffer, keyed and removed in the same way as
     * vertexBuffers.
     */
    private final Map<Long, IndexBuffer> indexBuffers = new HashMap<>();
    /**
     * A Java float is 4 bytes. Multiplied by coordSize 3, this gives the 12-byte stride of each
     * vertex.
     */
    private static final int BYTES_PER_FLOAT = 4;
    /**
     * A Java int is 4 bytes, which matches the INDEX_UINT32 index type used with it.
     */
    private static final int BYTES_PER_INT = 4;
}
