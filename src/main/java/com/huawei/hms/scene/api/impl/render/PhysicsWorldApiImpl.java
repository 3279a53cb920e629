/*
 * Answers remote physics calls on a PhysicsSystem named by its handle. Each call resolves the
 * handle in the physics-system view, passes it through ApiChecks.checkPhysicsWorld and forwards to
 * the engine. Ray and sweep casts return arrays of RayCastResultPrimitive, in which each hit
 * entity is carried as a long handle instead of an engine object.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.IPhysicsWorldApi;
import com.huawei.hms.scene.api.render.model.RayCastResultPrimitive;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.PhysicsSystem;
import com.huawei.hms.scene.physics.RayCastResult;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

import java.util.List;

public class PhysicsWorldApiImpl extends IPhysicsWorldApi.Stub {

    public PhysicsWorldApiImpl(Context engineContext, Context providerContext) {
    }

    public static CachePool.View<Long, PhysicsSystem> getPhysicsSystemView() {
        return PhysicsSystemView.getPhysicsSystems();
    }

    /**
     * Casts from the from point to the to point and converts every hit in the order the engine
     * lists them; zero hits give an empty array.
     */
    @Override
    public RayCastResultPrimitive[] rayCast(long physicsSystem, Vector3 from, Vector3 to) throws RemoteException {
        PhysicsSystem physicsWorld = ApiChecks.checkPhysicsWorld((PhysicsSystem) PhysicsSystemView.getPhysicsSystems().get(physicsSystem));
        return toPrimitives(physicsWorld.rayCast(from, to));
    }

    @Override
    public void setDebugMode(long physicsSystem, int debugMode) throws RemoteException {
        PhysicsSystem physicsWorld = ApiChecks.checkPhysicsWorld((PhysicsSystem) PhysicsSystemView.getPhysicsSystems().get(physicsSystem));
        physicsWorld.setDebugMode(debugMode);
    }

    /**
     * Calls the no-argument setGravity, so the value applied is whatever that overload sets, not
     * one chosen here.
     */
    @Override
    public void setDefaultGravity(long physicsSystem) throws RemoteException {
        PhysicsSystem physicsWorld = ApiChecks.checkPhysicsWorld((PhysicsSystem) PhysicsSystemView.getPhysicsSystems().get(physicsSystem));
        physicsWorld.setGravity();
    }

    @Override
    public void setGravity(long physicsSystem, float gravity) throws RemoteException {
        PhysicsSystem physicsWorld = ApiChecks.checkPhysicsWorld((PhysicsSystem) PhysicsSystemView.getPhysicsSystems().get(physicsSystem));
        physicsWorld.setGravity(gravity);
    }

    /**
     * The swept entity is resolved from NodeApiImpl's entity view and checked with checkNode
     * before the physics system is resolved. Start and end poses are each given as a position plus
     * a rotation quaternion.
     */
    @Override
    public RayCastResultPrimitive[] sweepCast(long physicsSystem, long entity, Vector3 from, Quaternion fromAngle, Vector3 to, Quaternion toAngle) throws RemoteException {
        Entity targetEntity = ApiChecks.checkNode(NodeApiImpl.getEntityView().get(entity));
        PhysicsSystem physicsWorld = ApiChecks.checkPhysicsWorld((PhysicsSystem) PhysicsSystemView.getPhysicsSystems().get(physicsSystem));
        return toPrimitives(physicsWorld.sweepCast(targetEntity, from, fromAngle, to, toAngle));
    }

    /**
     * Builds one primitive per result, with position, normal and the hit entity's native pointer,
     * using 0 when a result has no entity. For example, two results whose second has a null entity
     * yield an array of length 2 with node handle 0 at index 1. The pointers are not added to the
     * entity view here.
     */
    private RayCastResultPrimitive[] toPrimitives(List<RayCastResult> results) {
        RayCastResultPrimitive[] primitives = new RayCastResultPrimitive[results.size()];
        for (int i = 0; i < results.size(); i++) {
            RayCastResult result = results.get(i);
            Entity node = result.getEntity();
            long nodePtr = node == null ? 0L : node.getCPtr();
            primitives[i] = new RayCastResultPrimitive(result.getPosition(), result.getNormal(), nodePtr);
        }
        return primitives;
    }

    /**
     * Static PhysicsSystem view from the shared LongCachePool. getPhysicsSystems returns it raw,
     * which is why the methods above cast to PhysicsSystem.
     */
    public static class PhysicsSystemView {
        private static final CachePool.View<Long, PhysicsSystem> physicsSystems = LongCachePool.getInstance()
                .createView(new PhysicsSystemDescriptor());

        public static CachePool.View getPhysicsSystems() {
            return physicsSystems;
        }

        /**
         * Returns the object when it is a PhysicsSystem and null otherwise.
         */
        private static class PhysicsSystemDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(Object object) {
                if (object instanceof PhysicsSystem) {
                    return (PhysicsSystem) object;
                }
                return null;
            }
        }
    }

}
