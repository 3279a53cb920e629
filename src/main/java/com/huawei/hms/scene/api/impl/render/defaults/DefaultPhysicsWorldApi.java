/*
 * Implements IPhysicsWorldApi without effect: debug, gravity and other setting calls return at
 * once, while both cast queries return a new empty array, so callers see no hits rather than null.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.IPhysicsWorldApi;
import com.huawei.hms.scene.api.render.model.RayCastResultPrimitive;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class DefaultPhysicsWorldApi extends IPhysicsWorldApi.Stub
{
    @Override
    public void setDebugMode(long instance, int mode)
    {

    }

    @Override
    public void setDefaultGravity(long instance)
    {

    }

    @Override
    public void setGravity(long instance, float gravity)
    {

    }

    /**
     * Endpoints are not read, so even a ray through a body reports zero hits.
     */
    @Override
    public RayCastResultPrimitive[] rayCast(long instance, Vector3 from, Vector3 to)
    {
        return new RayCastResultPrimitive[0];
    }

    @Override
    public RayCastResultPrimitive[] sweepCast(long instance, long shape, Vector3 fromPos, Quaternion fromRot, Vector3 toPos, Quaternion toRot)
    {
        return new RayCastResultPrimitive[0];
    }
}
