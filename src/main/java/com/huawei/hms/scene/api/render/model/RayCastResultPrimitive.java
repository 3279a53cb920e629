/*
 * Ray hit record holding a hit position, a surface normal and a node handle as a long, sent
 * through a Parcel. writeToParcel writes seven values and CREATOR reads them back in the same
 * order, so a change to one side must be mirrored on the other.
 */
package com.huawei.hms.scene.api.render.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.scene.math.Vector3;

public class RayCastResultPrimitive implements Parcelable {
    public static final Parcelable.Creator<RayCastResultPrimitive> CREATOR = new Parcelable.Creator<RayCastResultPrimitive>() {
        public RayCastResultPrimitive createFromParcel(Parcel source) {
            // Arguments evaluate left to right, so the reads run position x, y, z, then normal x,
            // y, z, then the long, which is the order writeToParcel uses.
            return new RayCastResultPrimitive(new Vector3(source.readFloat(), source.readFloat(), source.readFloat()), new Vector3(source.readFloat(), source.readFloat(), source.readFloat()), source.readLong());
        }

        public RayCastResultPrimitive[] newArray(int size) {
            return new RayCastResultPrimitive[size];
        }
    };
    private final Vector3 normal;
    private final long nodePointer;
    private final Vector3 position;

    public RayCastResultPrimitive(Vector3 hitPosition, Vector3 hitNormal, long hitNodePointer) {
        this.position = new Vector3(hitPosition);
        this.normal = new Vector3(hitNormal);
        this.nodePointer = hitNodePointer;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public long getNodePointer() {
        return this.nodePointer;
    }

    /**
     * Returns the stored Vector3 itself rather than a copy, so a caller who changes it also
     * changes this result.
     */
    public Vector3 getNormal() {
        return this.normal;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(this.position.x);
        out.writeFloat(this.position.y);
        out.writeFloat(this.position.z);
        out.writeFloat(this.normal.x);
        out.writeFloat(this.normal.y);
        out.writeFloat(this.normal.z);
        out.writeLong(this.nodePointer);
    }
}
