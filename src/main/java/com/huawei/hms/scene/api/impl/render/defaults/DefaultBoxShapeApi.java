package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.IBoxShapeApi;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Answers box shape queries with fixed values and ignores every setter, so the shape handle passed
 * in is never read.
 */
public class DefaultBoxShapeApi extends IBoxShapeApi.Stub {

    @Override
    public void setOriginPosition(long shape, Vector3 originPosition) {

    }

    @Override
    public Vector3 getOriginPosition(long shape) {
        // Returns the zero vector whatever position was set before, because the setters store
        // nothing.
        return Vector3.ZERO;
    }

    @Override
    public void setOriginRotation(long shape, Quaternion originRotation) {

    }

    @Override
    public Quaternion getOriginRotation(long shape) {
        // Always the identity rotation, with no turn applied.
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
