/*
 * Declares the calls a render node offers across a binder. Each call takes a long handle as its
 * first argument, and any call can fail with RemoteException. Components are added, checked and
 * removed with add, has and remove calls. Each component then has its own prefixed group of
 * getters and setters. The nested Stub registers an implementation in this process under a
 * descriptor string and finds it again from its binder.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Ray;
import com.huawei.hms.scene.math.Vector2;
import com.huawei.hms.scene.math.Vector3;

/**
 * Binder interface for node (entity) operations: hierarchy, components, transform, camera, light,
 * renderable, animator, collider, rigid body and constraints. Every call takes the entity handle
 * first.
 */
public interface INodeApi extends IInterface {
    /**
     * Add calls return a boolean and the matching remove calls return nothing, so the only answer
     * a caller gets about a component is from the add call or the has call.
     */
    boolean addAnimatorComponent(long entityHandle) throws RemoteException;

    boolean addCameraComponent(long entityHandle) throws RemoteException;

    /**
     * Both arguments are entity handles: the first is the node the second is put under.
     */
    void addChild(long entityHandle, long childEntityHandle) throws RemoteException;

    boolean addColliderComponent(long entityHandle) throws RemoteException;

    boolean addConeTwistConstraintComponent(long entityHandle) throws RemoteException;

    boolean addFixedConstraintComponent(long entityHandle) throws RemoteException;

    boolean addGeneric6DOFConstraintComponent(long entityHandle) throws RemoteException;

    boolean addHingeConstraintComponent(long entityHandle) throws RemoteException;

    boolean addLightComponent(long entityHandle) throws RemoteException;

    boolean addPoint2PointConstraintComponent(long entityHandle) throws RemoteException;

    boolean addRenderableComponent(long entityHandle) throws RemoteException;

    boolean addRigidBodyComponent(long entityHandle) throws RemoteException;

    boolean addSpringConstraintComponent(long entityHandle) throws RemoteException;

    boolean addTransformComponent(long entityHandle) throws RemoteException;

    /**
     * The animator is driven by a boolean switch here; play, pause, stop and step below act on the
     * same entity's animator.
     */
    void animatorApply(long entityHandle, boolean animationSwitch) throws RemoteException;

    String[] animatorGetAnimations(long entityHandle) throws RemoteException;

    String animatorGetCurrentAnimation(long entityHandle) throws RemoteException;

    float animatorGetSpeed(long entityHandle) throws RemoteException;

    int animatorGetStatus(long entityHandle) throws RemoteException;

    boolean animatorIsInverse(long entityHandle) throws RemoteException;

    boolean animatorIsRecycle(long entityHandle) throws RemoteException;

    void animatorPause(long entityHandle) throws RemoteException;

    /**
     * The animation is chosen by a String name, the same type animatorGetAnimations returns in its
     * array.
     */
    void animatorPlay(long entityHandle, String name) throws RemoteException;

    void animatorSetInverse(long entityHandle, boolean isInverse) throws RemoteException;

    void animatorSetRecycle(long entityHandle, boolean isRecycle) throws RemoteException;

    void animatorSetSpeed(long entityHandle, float speed) throws RemoteException;

    /**
     * Takes a float step amount, unlike play, which takes a name.
     */
    void animatorStep(long entityHandle, float stepDetal) throws RemoteException;

    void animatorStop(long entityHandle) throws RemoteException;

    float cameraGetAspect(long entityHandle) throws RemoteException;

    float cameraGetFarClipPlane(long entityHandle) throws RemoteException;

    float cameraGetFov(long entityHandle) throws RemoteException;

    float cameraGetNearClipPlane(long entityHandle) throws RemoteException;

    /**
     * Projection mode crosses the interface as a plain int; cameraSetProjectionMode takes the same
     * int form.
     */
    int cameraGetProjectionMode(long entityHandle) throws RemoteException;

    float cameraGetRightClipPlane(long entityHandle) throws RemoteException;

    float cameraGetTopClipPlane(long entityHandle) throws RemoteException;

    boolean cameraIsActive(long entityHandle) throws RemoteException;

    /**
     * Turns a 2D screen coordinate into a Ray through the camera of that entity.
     */
    Ray cameraScreenPointToRay(long entityHandle, Vector2 screenCoordinate) throws RemoteException;

    void cameraSetActive(long entityHandle, boolean isActive) throws RemoteException;

    void cameraSetAspect(long entityHandle, float aspect) throws RemoteException;

    void cameraSetFarClipPlane(long entityHandle, float farClipPlane) throws RemoteException;

    void cameraSetFov(long entityHandle, float fov) throws RemoteException;

    void cameraSetNearClipPlane(long entityHandle, float nearClipPlane) throws RemoteException;

    /**
     * Sets a whole Matrix4 projection, apart from the separate float setters for fov, aspect and
     * clip planes.
     */
    void cameraSetProjection(long entityHandle, Matrix4 projection) throws RemoteException;

    void cameraSetProjectionMode(long entityHandle, int projectionModeValue) throws RemoteException;

    void cameraSetRightClipPlane(long entityHandle, float rightClipPlane) throws RemoteException;

    void cameraSetTopClipPlane(long entityHandle, float topClipPlane) throws RemoteException;

    /**
     * Each collider create call returns a long for the new shape rather than an object, so later
     * calls on that shape go by this number.
     */
    long colliderCreateBoxShape(long entityHandle) throws RemoteException;

    long colliderCreateCapsuleShape(long entityHandle) throws RemoteException;

    long colliderCreateConeShape(long entityHandle) throws RemoteException;

    long colliderCreateCylinderShape(long entityHandle) throws RemoteException;

    long colliderCreatePlaneShape(long entityHandle) throws RemoteException;

    long colliderCreateSphereShape(long entityHandle) throws RemoteException;

    /**
     * Every constraint kind repeats the frame calls: a Vector3 position and a Quaternion rotation
     * for side A and for side B, each got and set separately.
     */
    Vector3 coneTwistConstraintGetFramePositionInA(long entityHandle) throws RemoteException;

    Vector3 coneTwistConstraintGetFramePositionInB(long entityHandle) throws RemoteException;

    Quaternion coneTwistConstraintGetFrameRotationInA(long entityHandle) throws RemoteException;

    Quaternion coneTwistConstraintGetFrameRotationInB(long entityHandle) throws RemoteException;

    /**
     * Nodes A and B are given and returned as long entity handles, the same kind as the first
     * argument.
     */
    long coneTwistConstraintGetNodeA(long entityHandle) throws RemoteException;

    long coneTwistConstraintGetNodeB(long entityHandle) throws RemoteException;

    float coneTwistConstraintGetSpanTwist(long entityHandle) throws RemoteException;

    float coneTwistConstraintGetSpanX(long entityHandle) throws RemoteException;

    float coneTwistConstraintGetSpanY(long entityHandle) throws RemoteException;

    /**
     * Each constraint kind reports its type as an int.
     */
    int coneTwistConstraintGetType(long entityHandle) throws RemoteException;

    void coneTwistConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException;

    void coneTwistConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException;

    void coneTwistConstraintSetFrameRotationInA(long entityHandle, Quaternion frameRotA) throws RemoteException;

    void coneTwistConstraintSetFrameRotationInB(long entityHandle, Quaternion frameRotB) throws RemoteException;

    void coneTwistConstraintSetNodeA(long entityHandle, long entityAHandle) throws RemoteException;

    void coneTwistConstraintSetNodeB(long entityHandle, long entityBHandle) throws RemoteException;

    /**
     * The twist span and the X and Y spans are three separate floats, each set on its own.
     */
    void coneTwistConstraintSetSpanTwist(long entityHandle, float spanTwist) throws RemoteException;

    void coneTwistConstraintSetSpanX(long entityHandle, float spanX) throws RemoteException;

    void coneTwistConstraintSetSpanY(long entityHandle, float spanY) throws RemoteException;

    Vector3 fixedConstraintGetFramePositionInA(long entityHandle) throws RemoteException;

    Vector3 fixedConstraintGetFramePositionInB(long entityHandle) throws RemoteException;

    Quaternion fixedConstraintGetFrameRotationInA(long entityHandle) throws RemoteException;

    Quaternion fixedConstraintGetFrameRotationInB(long entityHandle) throws RemoteException;

    long fixedConstraintGetNodeA(long entityHandle) throws RemoteException;

    long fixedConstraintGetNodeB(long entityHandle) throws RemoteException;

    int fixedConstraintGetType(long entityHandle) throws RemoteException;

    void fixedConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException;

    void fixedConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException;

    void fixedConstraintSetFrameRotationInA(long entityHandle, Quaternion frameRotA) throws RemoteException;

    void fixedConstraintSetFrameRotationInB(long entityHandle, Quaternion frameRotB) throws RemoteException;

    void fixedConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException;

    void fixedConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException;

    /**
     * Limits come as lower and upper Vector3 pairs, one pair for linear and one for angular
     * motion, each set separately.
     */
    Vector3 generic6DOFConstraintGetAngularLowerLimit(long entityHandle) throws RemoteException;

    Vector3 generic6DOFConstraintGetAngularUpperLimit(long entityHandle) throws RemoteException;

    Vector3 generic6DOFConstraintGetFramePositionInA(long entityHandle) throws RemoteException;

    Vector3 generic6DOFConstraintGetFramePositionInB(long entityHandle) throws RemoteException;

    Quaternion generic6DOFConstraintGetFrameRotationInA(long entityHandle) throws RemoteException;

    Quaternion generic6DOFConstraintGetFrameRotationInB(long entityHandle) throws RemoteException;

    Vector3 generic6DOFConstraintGetLinearLowerLimit(long entityHandle) throws RemoteException;

    Vector3 generic6DOFConstraintGetLinearUpperLimit(long entityHandle) throws RemoteException;

    long generic6DOFConstraintGetNodeA(long entityHandle) throws RemoteException;

    long generic6DOFConstraintGetNodeB(long entityHandle) throws RemoteException;

    int generic6DOFConstraintGetType(long entityHandle) throws RemoteException;

    void generic6DOFConstraintSetAngularLowerLimit(long entityHandle, Vector3 angularLowerLimit) throws RemoteException;

    void generic6DOFConstraintSetAngularUpperLimit(long entityHandle, Vector3 angularUpperLimit) throws RemoteException;

    void generic6DOFConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException;

    void generic6DOFConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException;

    void generic6DOFConstraintSetFrameRotationInA(long entityHandle, Quaternion frameRotA) throws RemoteException;

    void generic6DOFConstraintSetFrameRotationInB(long entityHandle, Quaternion frameRotB) throws RemoteException;

    void generic6DOFConstraintSetLinearLowerLimit(long entityHandle, Vector3 linearLowerLimit) throws RemoteException;

    void generic6DOFConstraintSetLinearUpperLimit(long entityHandle, Vector3 linearUpperLimit) throws RemoteException;

    void generic6DOFConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException;

    void generic6DOFConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException;

    /**
     * Box is written with its full name because it is not among the imports; the renderable has
     * its own bounding box call as well.
     */
    com.huawei.hms.scene.math.Box getBoundingBox(long entityHandle) throws RemoteException;

    /**
     * Children come back as an array of handles and the parent as one long.
     */
    long[] getChildren(long entityHandle) throws RemoteException;

    /**
     * The only call whose first parameter is named nodeHandle; it maps one long handle to another.
     */
    long getHandle(long nodeHandle) throws RemoteException;

    String getName(long entityHandle) throws RemoteException;

    long getParent(long entityHandle) throws RemoteException;

    boolean hasAnimatorComponent(long entityHandle) throws RemoteException;

    boolean hasCameraComponent(long entityHandle) throws RemoteException;

    boolean hasColliderComponent(long entityHandle) throws RemoteException;

    boolean hasConeTwistConstraintComponent(long entityHandle) throws RemoteException;

    boolean hasFixedConstraintComponent(long entityHandle) throws RemoteException;

    boolean hasGeneric6DOFConstraintComponent(long entityHandle) throws RemoteException;

    boolean hasHingeConstraintComponent(long entityHandle) throws RemoteException;

    boolean hasLightComponent(long entityHandle) throws RemoteException;

    boolean hasPoint2PointConstraintComponent(long entityHandle) throws RemoteException;

    boolean hasRenderableComponent(long entityHandle) throws RemoteException;

    boolean hasRigidBodyComponent(long entityHandle) throws RemoteException;

    boolean hasSpringConstraintComponent(long entityHandle) throws RemoteException;

    boolean hasTransformComponent(long entityHandle) throws RemoteException;

    /**
     * Hinge calls use an axis and a pivot on each side as Vector3 values and two float limits,
     * where the other constraint kinds use frames.
     */
    Vector3 hingeConstraintGetAxisA(long entityHandle) throws RemoteException;

    Vector3 hingeConstraintGetAxisB(long entityHandle) throws RemoteException;

    float hingeConstraintGetLowerLimit(long entityHandle) throws RemoteException;

    long hingeConstraintGetNodeA(long entityHandle) throws RemoteException;

    long hingeConstraintGetNodeB(long entityHandle) throws RemoteException;

    Vector3 hingeConstraintGetPivotA(long entityHandle) throws RemoteException;

    Vector3 hingeConstraintGetPivotB(long entityHandle) throws RemoteException;

    int hingeConstraintGetType(long entityHandle) throws RemoteException;

    float hingeConstraintGetUpperLimit(long entityHandle) throws RemoteException;

    void hingeConstraintSetAxisA(long entityHandle, Vector3 hingeAxisInFrameA) throws RemoteException;

    void hingeConstraintSetAxisB(long entityHandle, Vector3 hingeAxisInFrameB) throws RemoteException;

    void hingeConstraintSetLowerLimit(long entityHandle, float lowerLimit) throws RemoteException;

    void hingeConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException;

    void hingeConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException;

    void hingeConstraintSetPivotA(long entityHandle, Vector3 pivotInFrameA) throws RemoteException;

    void hingeConstraintSetPivotB(long entityHandle, Vector3 pivotInFrameB) throws RemoteException;

    void hingeConstraintSetUpperLimit(long entityHandle, float upperLimit) throws RemoteException;

    /**
     * Reads a boolean, while its setter, setActive, returns a long.
     */
    boolean isActive(long entityHandle) throws RemoteException;

    Vector3 lightGetColor(long entityHandle) throws RemoteException;

    float lightGetIntensity(long entityHandle) throws RemoteException;

    /**
     * Light type crosses as an int, in the same form lightSetType takes.
     */
    int lightGetType(long entityHandle) throws RemoteException;

    boolean lightIsShadowCaster(long entityHandle) throws RemoteException;

    void lightSetCastShadow(long entityHandle, boolean isCastShadow) throws RemoteException;

    void lightSetColor(long entityHandle, Vector3 color) throws RemoteException;

    /**
     * Sets both cone angles in one call, inner first and outer second.
     */
    void lightSetInnerAndOuterCone(long entityHandle, float innerConeAngle, float outerConeAngle) throws RemoteException;

    void lightSetIntensity(long entityHandle, float intensity) throws RemoteException;

    void lightSetType(long entityHandle, int type) throws RemoteException;

    /**
     * Plane renderer calls take a second long, the kit handle, after the entity handle.
     */
    void planeRendererActivate(long entityHandle, long kitHandle) throws RemoteException;

    void planeRendererDeactivate(long entityHandle, long kitHandle) throws RemoteException;

    /**
     * Index data crosses as a flat int array and vertex data as a flat float array.
     */
    void planeRendererSetIndexBuffer(long entityHandle, long kitHandle, int[] indices) throws RemoteException;

    void planeRendererSetVertexBuffer(long entityHandle, long kitHandle, float[] vertices) throws RemoteException;

    long point2PointConstraintGetNodeA(long entityHandle) throws RemoteException;

    long point2PointConstraintGetNodeB(long entityHandle) throws RemoteException;

    Vector3 point2PointConstraintGetPivotA(long entityHandle) throws RemoteException;

    Vector3 point2PointConstraintGetPivotB(long entityHandle) throws RemoteException;

    int point2PointConstraintGetType(long entityHandle) throws RemoteException;

    void point2PointConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException;

    void point2PointConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException;

    void point2PointConstraintSetPivotA(long entityHandle, Vector3 pivotInA) throws RemoteException;

    void point2PointConstraintSetPivotB(long entityHandle, Vector3 pivotInB) throws RemoteException;

    void removeAnimatorComponent(long entityHandle) throws RemoteException;

    void removeCameraComponent(long entityHandle) throws RemoteException;

    void removeColliderComponent(long entityHandle) throws RemoteException;

    void removeConeTwistConstraintComponent(long entityHandle) throws RemoteException;

    void removeFixedConstraintComponent(long entityHandle) throws RemoteException;

    void removeGeneric6DOFConstraintComponent(long entityHandle) throws RemoteException;

    void removeHingeConstraintComponent(long entityHandle) throws RemoteException;

    void removeLightComponent(long entityHandle) throws RemoteException;

    void removePoint2PointConstraintComponent(long entityHandle) throws RemoteException;

    void removeRenderableComponent(long entityHandle) throws RemoteException;

    void removeRigidBodyComponent(long entityHandle) throws RemoteException;

    void removeSpringConstraintComponent(long entityHandle) throws RemoteException;

    void removeTransformComponent(long entityHandle) throws RemoteException;

    /**
     * The renderable's own bounding box, apart from getBoundingBox on the node.
     */
    com.huawei.hms.scene.math.Box renderableGetBoundingBox(long entityHandle) throws RemoteException;

    boolean renderableIsShadowCaster(long entityHandle) throws RemoteException;

    boolean renderableIsShadowReceiver(long entityHandle) throws RemoteException;

    /**
     * Casting and receiving shadows are two separate flags, each with its own getter and setter.
     */
    void renderableSetCastShadow(long entityHandle, boolean isShadowed) throws RemoteException;

    void renderableSetReceiveShadow(long entityHandle, boolean receive) throws RemoteException;

    /**
     * Force and impulse calls take the vector and the point it acts at; the torque calls take only
     * the vector. Each has a World twin with the same parameters.
     */
    void rigidBodyApplyForce(long entityHandle, Vector3 force, Vector3 point) throws RemoteException;

    void rigidBodyApplyImpulse(long entityHandle, Vector3 force, Vector3 point) throws RemoteException;

    void rigidBodyApplyTorque(long entityHandle, Vector3 torque) throws RemoteException;

    void rigidBodyApplyTorqueImpulse(long entityHandle, Vector3 torque) throws RemoteException;

    void rigidBodyApplyWorldForce(long entityHandle, Vector3 force, Vector3 point) throws RemoteException;

    void rigidBodyApplyWorldImpulse(long entityHandle, Vector3 force, Vector3 point) throws RemoteException;

    void rigidBodyApplyWorldTorque(long entityHandle, Vector3 torque) throws RemoteException;

    void rigidBodyApplyWorldTorqueImpulse(long entityHandle, Vector3 torque) throws RemoteException;

    float rigidBodyGetAngularDamping(long entityHandle) throws RemoteException;

    Vector3 rigidBodyGetAngularVelocity(long entityHandle) throws RemoteException;

    /**
     * Continuous collision settings are two floats, a motion threshold and a sphere radius.
     */
    float rigidBodyGetCCDMotionThreshold(long entityHandle) throws RemoteException;

    float rigidBodyGetCCDSphereRadius(long entityHandle) throws RemoteException;

    float rigidBodyGetFriction(long entityHandle) throws RemoteException;

    /**
     * Group and mask are ints, got and set as a pair.
     */
    int rigidBodyGetGroup(long entityHandle) throws RemoteException;

    float rigidBodyGetLinearDamping(long entityHandle) throws RemoteException;

    Vector3 rigidBodyGetLinearVelocity(long entityHandle) throws RemoteException;

    int rigidBodyGetMask(long entityHandle) throws RemoteException;

    float rigidBodyGetMass(long entityHandle) throws RemoteException;

    float rigidBodyGetRestitution(long entityHandle) throws RemoteException;

    boolean rigidBodyIsKinematic(long entityHandle) throws RemoteException;

    void rigidBodySetAngularDamping(long entityHandle, float angularDamping) throws RemoteException;

    void rigidBodySetAngularVelocity(long entityHandle, Vector3 velocity) throws RemoteException;

    void rigidBodySetCCDMotionThreshold(long entityHandle, float threshold) throws RemoteException;

    void rigidBodySetCCDSphereRadius(long entityHandle, float radius) throws RemoteException;

    void rigidBodySetFriction(long entityHandle, float friction) throws RemoteException;

    void rigidBodySetGroup(long entityHandle, int group) throws RemoteException;

    /**
     * Kinematic is a boolean flag with its own getter, rigidBodyIsKinematic.
     */
    void rigidBodySetKinematic(long entityHandle, boolean isKinematic) throws RemoteException;

    void rigidBodySetLinearDamping(long entityHandle, float linearDamping) throws RemoteException;

    void rigidBodySetLinearVelocity(long entityHandle, Vector3 velocity) throws RemoteException;

    void rigidBodySetMask(long entityHandle, int mask) throws RemoteException;

    void rigidBodySetMass(long entityHandle, float mass) throws RemoteException;

    void rigidBodySetRestitution(long entityHandle, float restitution) throws RemoteException;

    /**
     * Unlike every other setter here, it returns a long.
     */
    long setActive(long entityHandle, boolean isActive) throws RemoteException;

    Vector3 springConstraintGetAngularLowerLimit(long entityHandle) throws RemoteException;

    Vector3 springConstraintGetAngularUpperLimit(long entityHandle) throws RemoteException;

    /**
     * The spring axis is an int, in the same form springConstraintSetAxis takes.
     */
    int springConstraintGetAxis(long entityHandle) throws RemoteException;

    float springConstraintGetDamping(long entityHandle) throws RemoteException;

    Vector3 springConstraintGetFramePositionInA(long entityHandle) throws RemoteException;

    Vector3 springConstraintGetFramePositionInB(long entityHandle) throws RemoteException;

    Quaternion springConstraintGetFrameRotationInA(long entityHandle) throws RemoteException;

    Quaternion springConstraintGetFrameRotationInB(long entityHandle) throws RemoteException;

    Vector3 springConstraintGetLinearLowerLimit(long entityHandle) throws RemoteException;

    Vector3 springConstraintGetLinearUpperLimit(long entityHandle) throws RemoteException;

    long springConstraintGetNodeA(long entityHandle) throws RemoteException;

    long springConstraintGetNodeB(long entityHandle) throws RemoteException;

    /**
     * Stiffness and damping are single floats, while the limits are Vector3 pairs.
     */
    float springConstraintGetStiffness(long entityHandle) throws RemoteException;

    int springConstraintGetType(long entityHandle) throws RemoteException;

    void springConstraintSetAngularLowerLimit(long entityHandle, Vector3 angularLowerLimit) throws RemoteException;

    void springConstraintSetAngularUpperLimit(long entityHandle, Vector3 angularUpperLimit) throws RemoteException;

    void springConstraintSetAxis(long entityHandle, int axisValue) throws RemoteException;

    void springConstraintSetDamping(long entityHandle, float damping) throws RemoteException;

    void springConstraintSetFramePositionInA(long entityHandle, Vector3 framePosA) throws RemoteException;

    void springConstraintSetFramePositionInB(long entityHandle, Vector3 framePosB) throws RemoteException;

    void springConstraintSetFrameRotationInA(long entityHandle, Quaternion frameOrientA) throws RemoteException;

    void springConstraintSetFrameRotationInB(long entityHandle, Quaternion frameOrientB) throws RemoteException;

    void springConstraintSetLinearLowerLimit(long entityHandle, Vector3 linearLowerLimit) throws RemoteException;

    void springConstraintSetLinearUpperLimit(long entityHandle, Vector3 linearUpperLimit) throws RemoteException;

    void springConstraintSetNodeA(long entityHandle, long entityHandleA) throws RemoteException;

    void springConstraintSetNodeB(long entityHandle, long entityHandleB) throws RemoteException;

    void springConstraintSetStiffness(long entityHandle, float stiffness) throws RemoteException;

    Vector3 transformGetLocalPosition(long entityHandle) throws RemoteException;

    Quaternion transformGetLocalRotation(long entityHandle) throws RemoteException;

    Vector3 transformGetLocalScale(long entityHandle) throws RemoteException;

    Vector3 transformGetWorldPosition(long entityHandle) throws RemoteException;

    Quaternion transformGetWorldRotation(long entityHandle) throws RemoteException;

    Vector3 transformGetWorldScale(long entityHandle) throws RemoteException;

    /**
     * Takes eye, target and up vectors in that order.
     */
    void transformLookAt(long entityHandle, Vector3 eye, Vector3 target, Vector3 up) throws RemoteException;

    /**
     * Rotate, scale and translate each take a single value, next to the set calls that replace the
     * local or world value.
     */
    void transformRotate(long entityHandle, Quaternion rotation) throws RemoteException;

    void transformScale(long entityHandle, Vector3 scale) throws RemoteException;

    void transformSetLocalPosition(long entityHandle, Vector3 position) throws RemoteException;

    void transformSetLocalRotation(long entityHandle, Quaternion rotation) throws RemoteException;

    void transformSetLocalScale(long entityHandle, Vector3 scale) throws RemoteException;

    void transformSetWorldPosition(long entityHandle, Vector3 position) throws RemoteException;

    void transformSetWorldRotation(long entityHandle, Quaternion rotation) throws RemoteException;

    void transformSetWorldScale(long entityHandle, Vector3 scale) throws RemoteException;

    /**
     * The whole world transform is given at once as a Matrix4.
     */
    void transformSetWorldTransform(long entityHandle, Matrix4 modelMatrix) throws RemoteException;

    void transformTranslate(long entityHandle, Vector3 translation) throws RemoteException;

    /**
     * Server-side base. Only the in-process case is used: asInterface hands back the local object
     * registered under the descriptor, and null for any other binder.
     */
    abstract class Stub extends Binder implements INodeApi {
        /**
         * The same string attaches the interface and looks it up again, so both steps must use
         * this value.
         */
        private static final String DESCRIPTOR = "com.huawei.hms.scene.api.render.INodeApi";

        public Stub() {
            // Registers this object under the descriptor, which is what lets queryLocalInterface
            // return it.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static INodeApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check also gives null when an object of another type was attached
            // under this descriptor.
            return iin instanceof INodeApi ? (INodeApi) iin : null;
        }

        @Override
        public IBinder asBinder() {
            // Stub is itself the Binder, so it returns this.
            return this;
        }
    }
}
