/*
 * Holds an axis-aligned box as min and max corners plus the centre and half extent derived from
 * them. It can refit itself to enclose the box after a matrix transform. Parcelling stores only
 * the corners, and the constructor rebuilds the rest.
 */
package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Box class
 *
 */
public final class Box implements Parcelable {
    private Vector3 min = Vector3.ZERO;

    private Vector3 max = Vector3.ZERO;

    private Vector3 centre = Vector3.ZERO;

    private Vector3 halfExtent = Vector3.ZERO;

    public Box(Vector3 min, Vector3 max) {
        this.min = min;
        this.max = max;
        // The centre is the corner midpoint and halfExtent is half the span; min (0,0,0) and max
        // (2,4,6) give centre (1,2,3) and halfExtent (1,2,3).
        centre = new Vector3((this.max.x + this.min.x) / 2.0f,
                (this.max.y + this.min.y) / 2.0f,
                (this.max.z + this.min.z) / 2.0f);
        halfExtent = new Vector3((this.max.x - this.min.x) / 2.0f,
                (this.max.y - this.min.y) / 2.0f,
                (this.max.z - this.min.z) / 2.0f);
    }

    public Vector3 getCentre() {
        return centre;
    }

    public Vector3 getMax() {
        return max;
    }

    public Vector3 getMin() {
        return min;
    }

    /**
     * Length of the min-to-max diagonal; for the box above, sqrt(4+16+36) is about 7.48.
     */
    public float getSize() {
        Vector3 tempE = new Vector3(max.x - min.x, max.y - min.y, max.z - min.z);
        return tempE.length();
    }

    /**
     * Reads the matrix as row-major with translation in m[3], m[7] and m[11]; the bottom row is
     * unused. The centre moves as a point, and each new half extent sums absolute matrix entries
     * times the old extents, so the result encloses the turned box. A 90 degree turn about z
     * (m[1]=-1, m[4]=1, m[10]=1) maps centre (1,2,3) to (-2,1,3) and extent (1,2,3) to (2,1,3).
     */
    public void transform(Matrix4 matrix4) {
        float[] m = matrix4.getValue();
        Vector3 newCenter = new Vector3(m[0] * centre.x + m[1] * centre.y + m[2] * centre.z + m[3],
                m[4] * centre.x + m[5] * centre.y + m[6] * centre.z + m[7],
                m[8] * centre.x + m[9] * centre.y + m[10] * centre.z + m[11]);
        Vector3 newExtent = new Vector3(Math.abs(m[0]) * halfExtent.x + Math.abs(m[1]) * halfExtent.y
                + Math.abs(m[2]) * halfExtent.z, Math.abs(m[4]) * halfExtent.x
                + Math.abs(m[5]) * halfExtent.y + Math.abs(m[6]) * halfExtent.z,
                Math.abs(m[8]) * halfExtent.x + Math.abs(m[9]) * halfExtent.y
                        + Math.abs(m[10]) * halfExtent.z);
        this.min = new Vector3(newCenter.x - newExtent.x, newCenter.y - newExtent.y,
                newCenter.z - newExtent.z);
        this.max = new Vector3(newCenter.x + newExtent.x, newCenter.y + newExtent.y,
                newCenter.z + newExtent.z);
        this.centre = newCenter;
        this.halfExtent = newExtent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the six corner values are written; createFromParcel reads them back in this same
        // order.
        out.writeFloat(min.x);
        out.writeFloat(min.y);
        out.writeFloat(min.z);
        out.writeFloat(max.x);
        out.writeFloat(max.y);
        out.writeFloat(max.z);
    }

    public static final Creator<Box> CREATOR = new Creator<Box>() {
        @Override
        public Box createFromParcel(Parcel in) {
            return new Box(new Vector3(in.readFloat(), in.readFloat(), in.readFloat()),
                    new Vector3(in.readFloat(), in.readFloat(), in.readFloat()));
        }

        @Override
        public Box[] newArray(int size) {
            return new Box[size];
        }
    };
}
