/*
 * Implements every node operation of INodeApi without effect: each method ignores the instance
 * handle and its other arguments. Setters, component removals and actions return at once, and
 * getters hand back fixed values: 0, false, null, a new empty array, or Vector3.ZERO for local
 * scale. The class keeps no fields, so no call changes what any later call returns, and calls may
 * come in any order. Since every add and has check for a component reports false, a caller that
 * checks these results treats each component as absent on every node.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.INodeApi;
import com.huawei.hms.scene.math.Box;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Ray;
import com.huawei.hms.scene.math.Vector2;
import com.huawei.hms.scene.math.Vector3;

/**
 * Extends the INodeApi Stub so an instance can be supplied wherever that interface's
 * implementation is expected; the long handles passed in are never looked up or stored.
 */
public class DefaultNodeApi extends INodeApi.Stub
{
    /**
     * Returns 0 whatever instance is passed; getHandle(42) and getHandle(7) both give 0, so
     * handles cannot tell nodes apart.
     */
    @Override
    public long getHandle(long instance)
    {
        return 0;
    }

    /**
     * Returns the same 0 that getHandle gives, so a parent walk that stops on 0 ends after its
     * first step.
     */
    @Override
    public long getParent(long instance)
    {
        return 0;
    }

    /**
     * Allocates a new zero-length array on each call rather than returning null, so a loop over
     * the result runs zero times without a null check.
     */
    @Override
    public long[] getChildren(long instance)
    {
        return new long[0];
    }

    /**
     * Both handles are discarded, so getChildren still returns an empty array afterwards and no
     * tree is ever built through this class.
     */
    @Override
    public void addChild(long instance, long childInstance)
    {

    }

    /**
     * Returns null rather than an empty string, so callers that print, compare or hash the name
     * must guard against null.
     */
    @Override
    public String getName(long instance)
    {
        return null;
    }

    /**
     * Returns null for every node; renderableGetBoundingBox behaves the same way, so neither route
     * yields a box.
     */
    @Override
    public Box getBoundingBox(long instance)
    {
        return null;
    }

    @Override
    public boolean isActive(long instance)
    {
        return false;
    }

    /**
     * Returns 0 and stores nothing, so isActive still answers false right after setActive(n,
     * true).
     */
    @Override
    public long setActive(long instance, boolean active)
    {
        return 0;
    }

    /**
     * Reports false, meaning the component was not added, which agrees with hasAnimatorComponent
     * answering false on the next call.
     */
    @Override
    public boolean addAnimatorComponent(long instance)
    {
        return false;
    }

    /**
     * Always false, so code that guards animator calls behind this check skips all of them.
     */
    @Override
    public boolean hasAnimatorComponent(long instance)
    {
        return false;
    }

    /**
     * Nothing is ever added, so there is nothing to remove and the call returns at once.
     */
    @Override
    public void removeAnimatorComponent(long instance)
    {

    }

    /**
     * Returns false like the other add methods, so a node never gains a renderable here and the
     * renderable getters below keep their fixed values.
     */
    @Override
    public boolean addRenderableComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean hasRenderableComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeRenderableComponent(long instance)
    {

    }

    /**
     * Camera components are never attached; the camera getters further down answer 0, false or
     * null whether or not this was called.
     */
    @Override
    public boolean addCameraComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean hasCameraComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeCameraComponent(long instance)
    {

    }

    /**
     * Light components are never attached, so lightGetType, lightGetColor and lightGetIntensity
     * keep returning 0, null and 0.
     */
    @Override
    public boolean addLightComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean hasLightComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeLightComponent(long instance)
    {

    }

    /**
     * Even the transform component cannot be added, yet the transform getters below still answer,
     * with null or, for local scale, Vector3.ZERO.
     */
    @Override
    public boolean addTransformComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean hasTransformComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeTransformComponent(long instance)
    {

    }

    /**
     * Neither the renderer handle nor the plane node handle is kept, so there is no active state
     * for planeRendererDeactivate to undo.
     */
    @Override
    public void planeRendererActivate(long instance, long planeNodeInstance)
    {

    }

    @Override
    public void planeRendererDeactivate(long instance, long planeNodeInstance)
    {

    }

    /**
     * The vertices array is neither read nor kept, so the caller may refill or reuse it as soon as
     * the call returns.
     */
    @Override
    public void planeRendererSetVertexBuffer(long instance, long bufferInstance, float[] vertices)
    {

    }

    /**
     * Same as the vertex buffer call: the indices array and buffer handle are dropped without
     * being read.
     */
    @Override
    public void planeRendererSetIndexBuffer(long instance, long bufferInstance, int[] indices)
    {

    }

    /**
     * The name is not checked against animatorGetAnimations, which is empty anyway, and nothing
     * starts playing.
     */
    @Override
    public void animatorPlay(long instance, String animName)
    {

    }

    /**
     * Returns null, not an empty string, even right after animatorPlay with a valid name.
     */
    @Override
    public String animatorGetCurrentAnimation(long instance)
    {
        return null;
    }

    /**
     * A new empty array on each call, so listing animations finds none and a loop over it runs
     * zero times.
     */
    @Override
    public String[] animatorGetAnimations(long instance)
    {
        return new String[0];
    }

    @Override
    public void animatorStop(long instance)
    {

    }

    @Override
    public void animatorPause(long instance)
    {

    }

    /**
     * Returns 0 regardless of any earlier play, pause or stop call on the same instance.
     */
    @Override
    public int animatorGetStatus(long instance)
    {
        return 0;
    }

    @Override
    public void animatorSetSpeed(long instance, float speed)
    {

    }

    /**
     * Returns 0 even after animatorSetSpeed(n, 1.5f); a caller that divides by this float gets
     * Infinity or NaN, not an exception.
     */
    @Override
    public float animatorGetSpeed(long instance)
    {
        return 0;
    }

    @Override
    public void animatorSetInverse(long instance, boolean inverse)
    {

    }

    /**
     * Always false, so inverse playback reads as off whatever animatorSetInverse received.
     */
    @Override
    public boolean animatorIsInverse(long instance)
    {
        return false;
    }

    @Override
    public void animatorSetRecycle(long instance, boolean recycle)
    {

    }

    /**
     * Always false, independent of animatorSetRecycle.
     */
    @Override
    public boolean animatorIsRecycle(long instance)
    {
        return false;
    }

    @Override
    public void animatorApply(long instance, boolean start)
    {

    }

    /**
     * deltaTime is not read, so stepping by 0.016f or by 10f has the same result: no change.
     */
    @Override
    public void animatorStep(long instance, float deltaTime)
    {

    }

    /**
     * Returns null, so callers reading the local position need a null check before using its
     * components.
     */
    @Override
    public Vector3 transformGetLocalPosition(long instance)
    {
        return null;
    }

    @Override
    public void transformSetLocalPosition(long instance, Vector3 localPosition)
    {

    }

    /**
     * The only transform getter in this class that returns a non-null object: the shared
     * Vector3.ZERO, whatever scale was set before.
     */
    @Override
    public Vector3 transformGetLocalScale(long instance)
    {
        return Vector3.ZERO;
    }

    @Override
    public void transformSetLocalScale(long instance, Vector3 localScale)
    {

    }

    /**
     * Returns null, like the other rotation getters in this class.
     */
    @Override
    public Quaternion transformGetLocalRotation(long instance)
    {
        return null;
    }

    @Override
    public void transformSetLocalRotation(long instance, Quaternion localRotation)
    {

    }

    /**
     * The matrix is ignored, and the world position, rotation and scale getters keep returning
     * null.
     */
    @Override
    public void transformSetWorldTransform(long instance, Matrix4 worldTransform)
    {

    }

    /**
     * Returns null even after transformSetWorldPosition, so a set-then-get round trip never
     * matches.
     */
    @Override
    public Vector3 transformGetWorldPosition(long instance)
    {
        return null;
    }

    @Override
    public void transformSetWorldPosition(long instance, Vector3 worldPosition)
    {

    }

    @Override
    public Vector3 transformGetWorldScale(long instance)
    {
        return null;
    }

    @Override
    public void transformSetWorldScale(long instance, Vector3 worldScale)
    {

    }

    @Override
    public Quaternion transformGetWorldRotation(long instance)
    {
        return null;
    }

    @Override
    public void transformSetWorldRotation(long instance, Quaternion worldRotation)
    {

    }

    /**
     * Relative moves are dropped too, so repeated translate calls never add up to any offset.
     */
    @Override
    public void transformTranslate(long instance, Vector3 translator)
    {

    }

    @Override
    public void transformRotate(long instance, Quaternion rotator)
    {

    }

    @Override
    public void transformScale(long instance, Vector3 scaler)
    {

    }

    /**
     * All three vectors are ignored, so the node's orientation, which is not stored anyway, does
     * not change.
     */
    @Override
    public void transformLookAt(long instance, Vector3 targetPos, Vector3 cameraPos, Vector3 up)
    {

    }

    /**
     * Always false, consistent with addColliderComponent below refusing to add one.
     */
    @Override
    public boolean hasColliderComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean addColliderComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeColliderComponent(long instance)
    {

    }

    /**
     * Returns 0 as the shape handle, as every create call below does, so a box, sphere or cone
     * shape all come back as the same 0.
     */
    @Override
    public long colliderCreateBoxShape(long instance)
    {
        return 0;
    }

    @Override
    public long colliderCreateCapsuleShape(long instance)
    {
        return 0;
    }

    @Override
    public long colliderCreateConeShape(long instance)
    {
        return 0;
    }

    @Override
    public long colliderCreateCylinderShape(long instance)
    {
        return 0;
    }

    @Override
    public long colliderCreatePlaneShape(long instance)
    {
        return 0;
    }

    @Override
    public long colliderCreateSphereShape(long instance)
    {
        return 0;
    }

    /**
     * Always false, so rigid-body settings and forces below act on nothing.
     */
    @Override
    public boolean hasRigidBodyComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean addRigidBodyComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeRigidBodyComponent(long instance)
    {

    }

    /**
     * Each rigid-body scalar getter returns 0 regardless of its setter.
     */
    @Override
    public float rigidBodyGetLinearDamping(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetLinearDamping(long instance, float linearDamping)
    {

    }

    @Override
    public float rigidBodyGetAngularDamping(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetAngularDamping(long instance, float angularDamping)
    {

    }

    @Override
    public float rigidBodyGetFriction(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetFriction(long instance, float friction)
    {

    }

    /**
     * After rigidBodySetMass(n, 2.5f), this still returns 0, since the setter keeps nothing.
     */
    @Override
    public float rigidBodyGetMass(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetMass(long instance, float mass)
    {

    }

    @Override
    public float rigidBodyGetRestitution(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetRestitution(long instance, float restitution)
    {

    }

    @Override
    public float rigidBodyGetCCDSphereRadius(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetCCDSphereRadius(long instance, float sphereRadius)
    {

    }

    @Override
    public float rigidBodyGetCCDMotionThreshold(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetCCDMotionThreshold(long instance, float motionThreshold)
    {

    }

    /**
     * Always false, whatever rigidBodySetKinematic was given.
     */
    @Override
    public boolean rigidBodyIsKinematic(long instance)
    {
        return false;
    }

    @Override
    public void rigidBodySetKinematic(long instance, boolean kinematic)
    {

    }

    /**
     * Returns null rather than a zero vector, unlike transformGetLocalScale, so callers must
     * null-check velocities.
     */
    @Override
    public Vector3 rigidBodyGetLinearVelocity(long instance)
    {
        return null;

    }

    @Override
    public void rigidBodySetLinearVelocity(long instance, Vector3 linearVelocity)
    {

    }

    @Override
    public Vector3 rigidBodyGetAngularVelocity(long instance)
    {
        return null;
    }

    @Override
    public void rigidBodySetAngularVelocity(long instance, Vector3 angularVelocity)
    {

    }

    /**
     * Force and offset are not read; no velocity changes, and the velocity getters return null
     * either way.
     */
    @Override
    public void rigidBodyApplyForce(long instance, Vector3 force, Vector3 relativePosition)
    {

    }

    @Override
    public void rigidBodyApplyWorldForce(long instance, Vector3 worldForce, Vector3 relativePosition)
    {

    }

    /**
     * Impulses are dropped the same way as forces, in both the local and world variants below.
     */
    @Override
    public void rigidBodyApplyImpulse(long instance, Vector3 impulse, Vector3 relativePosition)
    {

    }

    @Override
    public void rigidBodyApplyWorldImpulse(long instance, Vector3 worldImpulse, Vector3 relativePosition)
    {

    }

    /**
     * Torque and its world, impulse and world-impulse variants below all return without touching
     * any state.
     */
    @Override
    public void rigidBodyApplyTorque(long instance, Vector3 torque)
    {

    }

    @Override
    public void rigidBodyApplyWorldTorque(long instance, Vector3 worldTorque)
    {

    }

    @Override
    public void rigidBodyApplyTorqueImpulse(long instance, Vector3 torqueImpulse)
    {

    }

    @Override
    public void rigidBodyApplyWorldTorqueImpulse(long instance, Vector3 worldTorqueImpulse)
    {

    }

    /**
     * Returns 0 whatever group was set.
     */
    @Override
    public int rigidBodyGetGroup(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetGroup(long instance, int group)
    {

    }

    /**
     * With group and mask both 0, a bitwise group & mask test on these values yields 0 for any
     * pair of bodies.
     */
    @Override
    public int rigidBodyGetMask(long instance)
    {
        return 0;
    }

    @Override
    public void rigidBodySetMask(long instance, int mask)
    {

    }

    /**
     * Always false, so the node reads as casting no shadow even after renderableSetCastShadow(n,
     * true).
     */
    @Override
    public boolean renderableIsShadowCaster(long instance)
    {
        return false;
    }

    @Override
    public void renderableSetCastShadow(long instance, boolean castShadow)
    {

    }

    /**
     * Always false, independent of renderableSetReceiveShadow.
     */
    @Override
    public boolean renderableIsShadowReceiver(long instance)
    {
        return false;
    }

    @Override
    public void renderableSetReceiveShadow(long instance, boolean receiveShadow)
    {

    }

    /**
     * Returns null, matching getBoundingBox, so a renderable's bounds are never available.
     */
    @Override
    public Box renderableGetBoundingBox(long instance)
    {
        return null;
    }

    /**
     * Returns null for any screen position, so a caller casting a pick ray from it must handle
     * null before using it.
     */
    @Override
    public Ray cameraScreenPointToRay(long instance, Vector2 position)
    {
        return null;
    }

    /**
     * Returns 0 for node A and, below, for node B, so both ends of a fixed constraint report the
     * same handle.
     */
    @Override
    public long fixedConstraintGetNodeA(long instance)
    {
        return 0;
    }

    @Override
    public long fixedConstraintGetNodeB(long instance)
    {
        return 0;
    }

    @Override
    public void fixedConstraintSetNodeA(long instance, long nodeA)
    {

    }

    @Override
    public void fixedConstraintSetNodeB(long instance, long nodeB)
    {

    }

    /**
     * Frame position and rotation getters for both sides return null whatever their setters were
     * given.
     */
    @Override
    public Vector3 fixedConstraintGetFramePositionInA(long instance)
    {
        return null;
    }

    @Override
    public void fixedConstraintSetFramePositionInA(long instance, Vector3 framePositionInA)
    {

    }

    @Override
    public Quaternion fixedConstraintGetFrameRotationInA(long instance)
    {
        return null;
    }

    @Override
    public void fixedConstraintSetFrameRotationInA(long instance, Quaternion frameRotationInA)
    {

    }

    @Override
    public Vector3 fixedConstraintGetFramePositionInB(long instance)
    {
        return null;
    }

    @Override
    public void fixedConstraintSetFramePositionInB(long instance, Vector3 framePositionInB)
    {

    }

    @Override
    public Quaternion fixedConstraintGetFrameRotationInB(long instance)
    {
        return null;
    }

    @Override
    public void fixedConstraintSetFrameRotationInB(long instance, Quaternion frameRotationInB)
    {

    }

    /**
     * Every constraint kind's GetType in this class returns 0, so the type value cannot tell a
     * fixed constraint from a hinge or spring.
     */
    @Override
    public int fixedConstraintGetType(long instance)
    {
        return 0;
    }

    @Override
    public boolean hasFixedConstraintComponent(long instance)
    {
        return false;
    }

    /**
     * Always false, so hasFixedConstraintComponent stays false afterwards.
     */
    @Override
    public boolean addFixedConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeFixedConstraintComponent(long instance)
    {

    }

    /**
     * Hinge node getters return 0 just like the fixed constraint's, with setters below dropping
     * their handles.
     */
    @Override
    public long hingeConstraintGetNodeA(long instance)
    {
        return 0;
    }

    @Override
    public long hingeConstraintGetNodeB(long instance)
    {
        return 0;
    }

    @Override
    public void hingeConstraintSetNodeA(long instance, long nodeA)
    {

    }

    @Override
    public void hingeConstraintSetNodeB(long instance, long nodeB)
    {

    }

    /**
     * Axis and pivot getters for both sides return null regardless of what was set.
     */
    @Override
    public Vector3 hingeConstraintGetAxisA(long instance)
    {
        return null;
    }

    @Override
    public void hingeConstraintSetAxisA(long instance, Vector3 axisA)
    {

    }

    @Override
    public Vector3 hingeConstraintGetAxisB(long instance)
    {
        return null;
    }

    @Override
    public void hingeConstraintSetAxisB(long instance, Vector3 axisB)
    {

    }

    @Override
    public Vector3 hingeConstraintGetPivotA(long instance)
    {
        return null;
    }

    @Override
    public void hingeConstraintSetPivotA(long instance, Vector3 pivotA)
    {

    }

    @Override
    public Vector3 hingeConstraintGetPivotB(long instance)
    {
        return null;
    }

    @Override
    public void hingeConstraintSetPivotB(long instance, Vector3 pivotB)
    {

    }

    /**
     * Lower and upper limits both read 0, so a range computed as upper minus lower is 0 whatever
     * limits were set.
     */
    @Override
    public float hingeConstraintGetLowerLimit(long instance)
    {
        return 0;
    }

    @Override
    public void hingeConstraintSetLowerLimit(long instance, float lowerLimit)
    {

    }

    @Override
    public float hingeConstraintGetUpperLimit(long instance)
    {
        return 0;
    }

    @Override
    public void hingeConstraintSetUpperLimit(long instance, float upperLimit)
    {

    }

    @Override
    public int hingeConstraintGetType(long instance)
    {
        return 0;
    }

    @Override
    public boolean hasHingeConstraintComponent(long instance)
    {
        return false;
    }

    /**
     * Always false; the hinge getters above answer the same with or without this call.
     */
    @Override
    public boolean addHingeConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeHingeConstraintComponent(long instance)
    {

    }

    /**
     * The type is dropped, so lightGetType still returns 0 after lightSetType(n, 2).
     */
    @Override
    public void lightSetType(long instance, int type)
    {

    }

    @Override
    public int lightGetType(long instance)
    {
        return 0;
    }

    @Override
    public void lightSetColor(long instance, Vector3 color)
    {

    }

    /**
     * Returns null rather than a color, so callers must null-check it.
     */
    @Override
    public Vector3 lightGetColor(long instance)
    {
        return null;
    }

    @Override
    public void lightSetIntensity(long instance, float intensity)
    {

    }

    /**
     * Returns 0 regardless of lightSetIntensity.
     */
    @Override
    public float lightGetIntensity(long instance)
    {
        return 0;
    }

    @Override
    public void lightSetCastShadow(long instance, boolean castShadow)
    {

    }

    /**
     * Always false, independent of lightSetCastShadow.
     */
    @Override
    public boolean lightIsShadowCaster(long instance)
    {
        return false;
    }

    /**
     * Both cone angles are dropped, and this class has no getter that reads them back.
     */
    @Override
    public void lightSetInnerAndOuterCone(long instance, float innerCone, float outerCone)
    {

    }

    /**
     * Point-to-point constraint node getters return 0 and its pivot getters return null, with
     * every setter discarding its input.
     */
    @Override
    public long point2PointConstraintGetNodeA(long instance)
    {
        return 0;
    }

    @Override
    public void point2PointConstraintSetNodeA(long instance, long nodeA)
    {

    }

    @Override
    public long point2PointConstraintGetNodeB(long instance)
    {
        return 0;
    }

    @Override
    public void point2PointConstraintSetNodeB(long instance, long nodeB)
    {

    }

    @Override
    public Vector3 point2PointConstraintGetPivotA(long instance)
    {
        return null;
    }

    @Override
    public void point2PointConstraintSetPivotA(long instance, Vector3 pivotA)
    {

    }

    @Override
    public Vector3 point2PointConstraintGetPivotB(long instance)
    {
        return null;
    }

    @Override
    public void point2PointConstraintSetPivotB(long instance, Vector3 pivotB)
    {

    }

    /**
     * Returns 0, the same as every other constraint type getter in this class.
     */
    @Override
    public int point2PointConstraintGetType(long instance)
    {
        return 0;
    }

    @Override
    public boolean hasPoint2PointConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean addPoint2PointConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public void removePoint2PointConstraintComponent(long instance)
    {

    }

    /**
     * Cone-twist node getters return 0 and frame getters return null, like the other constraint
     * kinds.
     */
    @Override
    public long coneTwistConstraintGetNodeA(long instance)
    {
        return 0;
    }

    @Override
    public void coneTwistConstraintSetNodeA(long instance, long nodeA)
    {

    }

    @Override
    public long coneTwistConstraintGetNodeB(long instance)
    {
        return 0;
    }

    @Override
    public void coneTwistConstraintSetNodeB(long instance, long nodeB)
    {

    }

    @Override
    public Vector3 coneTwistConstraintGetFramePositionInA(long instance)
    {
        return null;
    }

    @Override
    public void coneTwistConstraintSetFramePositionInA(long instance, Vector3 framePositionInA)
    {

    }

    @Override
    public Quaternion coneTwistConstraintGetFrameRotationInA(long instance)
    {
        return null;
    }

    @Override
    public void coneTwistConstraintSetFrameRotationInA(long instance, Quaternion frameRotationInA)
    {

    }

    @Override
    public Vector3 coneTwistConstraintGetFramePositionInB(long instance)
    {
        return null;
    }

    @Override
    public void coneTwistConstraintSetFramePositionInB(long instance, Vector3 framePositionInB)
    {

    }

    @Override
    public Quaternion coneTwistConstraintGetFrameRotationInB(long instance)
    {
        return null;
    }

    @Override
    public void coneTwistConstraintSetFrameRotationInB(long instance, Quaternion frameRotationInB)
    {

    }

    /**
     * Span getters for X, Y and twist all return 0, so the cone's allowed angles read as 0 after
     * any set.
     */
    @Override
    public float coneTwistConstraintGetSpanX(long instance)
    {
        return 0;
    }

    @Override
    public void coneTwistConstraintSetSpanX(long instance, float spanX)
    {

    }

    @Override
    public float coneTwistConstraintGetSpanY(long instance)
    {
        return 0;
    }

    @Override
    public void coneTwistConstraintSetSpanY(long instance, float spanY)
    {

    }

    @Override
    public float coneTwistConstraintGetSpanTwist(long instance)
    {
        return 0;
    }

    @Override
    public void coneTwistConstraintSetSpanTwist(long instance, float spanTwist)
    {

    }

    /**
     * Returns 0, so this type cannot be told apart from the others.
     */
    @Override
    public int coneTwistConstraintGetType(long instance)
    {
        return 0;
    }

    @Override
    public boolean hasConeTwistConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean addConeTwistConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeConeTwistConstraintComponent(long instance)
    {

    }

    /**
     * All four generic 6DOF limit getters return null, so a caller reading limits gets no vector
     * to compare against.
     */
    @Override
    public Vector3 generic6DOFConstraintGetAngularLowerLimit(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetAngularLowerLimit(long instance, Vector3 lowerLimits)
    {

    }

    @Override
    public Vector3 generic6DOFConstraintGetAngularUpperLimit(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetAngularUpperLimit(long instance, Vector3 upperLimits)
    {

    }

    @Override
    public Vector3 generic6DOFConstraintGetLinearLowerLimit(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetLinearLowerLimit(long instance, Vector3 lowerLimits)
    {

    }

    @Override
    public Vector3 generic6DOFConstraintGetLinearUpperLimit(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetLinearUpperLimit(long instance, Vector3 upperLimits)
    {

    }

    /**
     * Node getters return 0 and frame getters return null, as in the other constraint groups.
     */
    @Override
    public long generic6DOFConstraintGetNodeA(long instance)
    {
        return 0;
    }

    @Override
    public void generic6DOFConstraintSetNodeA(long instance, long nodeA)
    {

    }

    @Override
    public long generic6DOFConstraintGetNodeB(long instance)
    {
        return 0;
    }

    @Override
    public void generic6DOFConstraintSetNodeB(long instance, long nodeB)
    {

    }

    @Override
    public Vector3 generic6DOFConstraintGetFramePositionInA(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetFramePositionInA(long instance, Vector3 framePositionInA)
    {

    }

    @Override
    public Quaternion generic6DOFConstraintGetFrameRotationInA(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetFrameRotationInA(long instance, Quaternion frameRotationInA)
    {

    }

    @Override
    public Vector3 generic6DOFConstraintGetFramePositionInB(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetFramePositionInB(long instance, Vector3 framePositionInB)
    {

    }

    @Override
    public Quaternion generic6DOFConstraintGetFrameRotationInB(long instance)
    {
        return null;
    }

    @Override
    public void generic6DOFConstraintSetFrameRotationInB(long instance, Quaternion frameRotationInB)
    {

    }

    /**
     * Returns 0 like every constraint type getter here.
     */
    @Override
    public int generic6DOFConstraintGetType(long instance)
    {
        return 0;
    }

    @Override
    public boolean hasGeneric6DOFConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean addGeneric6DOFConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeGeneric6DOFConstraintComponent(long instance)
    {

    }

    /**
     * Spring constraint node getters return 0 and its frame and limit getters return null.
     */
    @Override
    public long springConstraintGetNodeA(long instance)
    {
        return 0;
    }

    @Override
    public void springConstraintSetNodeA(long instance, long nodeA)
    {

    }

    @Override
    public long springConstraintGetNodeB(long instance)
    {
        return 0;
    }

    @Override
    public void springConstraintSetNodeB(long instance, long nodeB)
    {

    }

    @Override
    public Vector3 springConstraintGetFramePositionInA(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetFramePositionInA(long instance, Vector3 framePositionInA)
    {

    }

    @Override
    public Quaternion springConstraintGetFrameRotationInA(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetFrameRotationInA(long instance, Quaternion frameRotationInA)
    {

    }

    @Override
    public Vector3 springConstraintGetFramePositionInB(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetFramePositionInB(long instance, Vector3 framePositionInB)
    {

    }

    @Override
    public Quaternion springConstraintGetFrameRotationInB(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetFrameRotationInB(long instance, Quaternion frameRotationInB)
    {

    }

    @Override
    public Vector3 springConstraintGetAngularLowerLimit(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetAngularLowerLimit(long instance, Vector3 lowerLimits)
    {

    }

    @Override
    public Vector3 springConstraintGetAngularUpperLimit(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetAngularUpperLimit(long instance, Vector3 upperLimits)
    {

    }

    @Override
    public Vector3 springConstraintGetLinearLowerLimit(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetLinearLowerLimit(long instance, Vector3 lowerLimits)
    {

    }

    @Override
    public Vector3 springConstraintGetLinearUpperLimit(long instance)
    {
        return null;
    }

    @Override
    public void springConstraintSetLinearUpperLimit(long instance, Vector3 upperLimits)
    {

    }

    /**
     * Returns 0 even after springConstraintSetStiffness(n, 50f).
     */
    @Override
    public float springConstraintGetStiffness(long instance)
    {
        return 0;
    }

    @Override
    public void springConstraintSetStiffness(long instance, float stiffness)
    {

    }

    /**
     * Returns 0 regardless of springConstraintSetDamping.
     */
    @Override
    public float springConstraintGetDamping(long instance)
    {
        return 0;
    }

    @Override
    public void springConstraintSetDamping(long instance, float damping)
    {

    }

    /**
     * Returns 0 whatever axis springConstraintSetAxis received.
     */
    @Override
    public int springConstraintGetAxis(long instance)
    {
        return 0;
    }

    @Override
    public void springConstraintSetAxis(long instance, int axis)
    {

    }

    @Override
    public int springConstraintGetType(long instance)
    {
        return 0;
    }

    @Override
    public boolean hasSpringConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public boolean addSpringConstraintComponent(long instance)
    {
        return false;
    }

    @Override
    public void removeSpringConstraintComponent(long instance)
    {

    }

    /**
     * Always false, even right after cameraSetActive(n, true), so no camera ever reads as active.
     */
    @Override
    public boolean cameraIsActive(long instance)
    {
        return false;
    }

    @Override
    public void cameraSetActive(long instance, boolean active)
    {

    }

    /**
     * Returns 0 whatever projection mode was set.
     */
    @Override
    public int cameraGetProjectionMode(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetProjectionMode(long instance, int projectionMode)
    {

    }

    /**
     * Near and far both read 0, so a depth range computed as far minus near is 0; float division
     * by it gives Infinity or NaN.
     */
    @Override
    public float cameraGetNearClipPlane(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetNearClipPlane(long instance, float nearClipPlane)
    {

    }

    @Override
    public float cameraGetFarClipPlane(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetFarClipPlane(long instance, float farClipPlane)
    {

    }

    /**
     * Returns 0 regardless of cameraSetFov.
     */
    @Override
    public float cameraGetFov(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetFov(long instance, float fov)
    {

    }

    /**
     * Returns 0, so width derived as aspect times height comes out 0 for any height.
     */
    @Override
    public float cameraGetAspect(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetAspect(long instance, float aspect)
    {

    }

    /**
     * Right and top clip plane getters both return 0 whatever was set.
     */
    @Override
    public float cameraGetRightClipPlane(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetRightClipPlane(long instance, float rightClipPlane)
    {

    }

    @Override
    public float cameraGetTopClipPlane(long instance)
    {
        return 0;
    }

    @Override
    public void cameraSetTopClipPlane(long instance, float topClipPlane)
    {

    }

    /**
     * The matrix is ignored, and the per-field camera getters above keep returning 0.
     */
    @Override
    public void cameraSetProjection(long instance, Matrix4 matrix4)
    {

    }
}
