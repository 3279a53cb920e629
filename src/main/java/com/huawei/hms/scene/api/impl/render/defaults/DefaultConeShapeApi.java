/*
 * Answers cone shape queries with constant results and discards every setter argument; the shape
 * handle is never consulted.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.IConeShapeApi;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class DefaultConeShapeApi extends IConeShapeApi.Stub {

    @Override
    public void setOriginPosition(long shape, Vector3 originPosition) {

    }

    @Override
    public Vector3 getOriginPosition(long shape) {
        // Returns the zero vector regardless of earlier setOriginPosition calls.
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
    public void setRadius(long shape, float radius) {

    }

    @Override
    public float getRadius(long shape) {
        // Radius reads as zero even right after setRadius, since nothing is stored.
        return 0;
    }

    @Override
    public void setHeight(long shape, float height) {

    }

    @Override
    public float getHeight(long shape) {
        // Height likewise stays zero.
        return 0;
    }
}
