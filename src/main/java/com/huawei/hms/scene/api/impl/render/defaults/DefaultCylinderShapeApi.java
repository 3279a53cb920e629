/*
 * Answers cylinder shape queries with fixed values and ignores every setter, leaving the shape
 * handle unread.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.ICylinderShapeApi;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class DefaultCylinderShapeApi extends ICylinderShapeApi.Stub {

    @Override
    public void setOriginPosition(long shape, Vector3 originPosition) {

    }

    @Override
    public Vector3 getOriginPosition(long shape) {
        // The zero vector comes back whatever position was set.
        return Vector3.ZERO;
    }

    @Override
    public void setOriginRotation(long shape, Quaternion originRotation) {

    }

    @Override
    public Quaternion getOriginRotation(long shape) {
        // Always the identity rotation.
        return Quaternion.IDENTITY;
    }

    @Override
    public void setExtent(long shape, Vector3 extent) {

    }

    @Override
    public Vector3 getExtent(long shape) {
        // The extent reads as zero on every call.
        return Vector3.ZERO;
    }

}
