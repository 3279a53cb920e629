/*
 * Sphere shape service stub with no state: the position getter returns Vector3.ZERO, the rotation
 * getter Quaternion.IDENTITY and the radius getter zero, while each setter discards its value, so
 * a set is never seen by a later get.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.ISphereShapeApi;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class DefaultSphereShapeApi extends ISphereShapeApi.Stub {
    @Override
    public Vector3 getOriginPosition(long nativeHandle) {
        return Vector3.ZERO;
    }

    @Override
    public void setOriginPosition(long nativeHandle, Vector3 pos) {

    }

    @Override
    public Quaternion getOriginRotation(long nativeHandle) {
        return Quaternion.IDENTITY;
    }

    @Override
    public void setOriginRotation(long nativeHandle, Quaternion rot) {

    }

    @Override
    public float getRadius(long nativeHandle) {
        return 0;
    }

    @Override
    public void setRadius(long nativeHandle, float radius) {

    }
}
