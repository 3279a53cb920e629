package com.huawei.hms.scene.api.render.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.scene.math.Vector3;

/**
 * Ray cast hit: position, surface normal and the long handle of the node hit.
 */
public class RayCastResultPrimitive implements Parcelable {
    public static final Parcelable.Creator<RayCastResultPrimitive> CREATOR = new Parcelable.Creator<RayCastResultPrimitive>() {
        public RayCastResultPrimitive createFromParcel(Parcel parcel) {
            // Reads seven values: position x, y, z, then normal x, y, z, then the node handle.
            // This order must match writeToParcel, so the first Vector3 is the position argument.
            return new RayCastResultPrimitive(new Vector3(parcel.readFloat(), parcel.readFloat(), parcel.readFloat()), new Vector3(parcel.readFloat(), parcel.readFloat(), parcel.readFloat()), parcel.readLong());
        }

        public RayCastResultPrimitive[] newArray(int i) {
            return new RayCastResultPrimitive[i];
        }
    };
    private final Vector3 normal;
    private final long nodePointer;
    private final Vector3 position;

    /**
     * Arguments are position, normal, then node handle.
     */
    public RayCastResultPrimitive(Vector3 vector3, Vector3 vector32, long j) {
        this.position = new Vector3(vector3);
        this.normal = new Vector3(vector32);
        this.nodePointer = j;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public long getNodePointer() {
        return this.nodePointer;
    }

    public Vector3 getNormal() {
        return this.normal;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    /**
     * Field order here is the parcel format that CREATOR reads back.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.position.x);
        parcel.writeFloat(this.position.y);
        parcel.writeFloat(this.position.z);
        parcel.writeFloat(this.normal.x);
        parcel.writeFloat(this.normal.y);
        parcel.writeFloat(this.normal.z);
        parcel.writeLong(this.nodePointer);
    }
}
