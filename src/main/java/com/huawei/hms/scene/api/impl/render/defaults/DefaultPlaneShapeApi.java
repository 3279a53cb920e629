/*
 * Plane shape service stub with no state: getNormal always returns Vector3.ZERO and getOffset
 * zero, while both setters discard their values, so a later get never reflects a set.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.IPlaneShapeApi;
import com.huawei.hms.scene.math.Vector3;

public class DefaultPlaneShapeApi extends IPlaneShapeApi.Stub {
    @Override
    public Vector3 getNormal(long nativeHandle) {
        return Vector3.ZERO;
    }

    @Override
    public void setNormal(long nativeHandle, Vector3 normal) {

    }

    @Override
    public float getOffset(long nativeHandle) {
        return 0;
    }

    @Override
    public void setOffset(long nativeHandle, float offset) {

    }
}
