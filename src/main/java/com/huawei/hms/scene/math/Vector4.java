package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * It is a class that describes a vector with four components, such as an RGBA color.
 */
public class Vector4 implements Parcelable {
    /**
     * Defines the creator of the parcelable SDK class.
     */
    public static final Creator<Vector4> CREATOR = new Creator<Vector4>() {
        @Override
        public Vector4 createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the four reads fill x, y, z, w in order.
            // That order must match writeToParcel.
            return new Vector4(source.readFloat(), source.readFloat(), source.readFloat(), source.readFloat());
        }

        @Override
        public Vector4[] newArray(int size) {
            // Returns an array of nulls, sized to match the framework's request.
            return new Vector4[size];
        }
    };

    /**
     * Value of the x component
     */
    public float x;

    /**
     * Value of the y component
     */
    public float y;

    /**
     * Value of the z component
     */
    public float z;

    /**
     * Value of the w component
     */
    public float w;

    /**
     * Constructor
     *
     * @param x x component
     * @param y y component
     * @param z z component
     * @param w w component
     */
    public Vector4(final float x, final float y, final float z, final float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public int describeContents() {
        // Nothing special, such as a file descriptor, is written, so this returns 0.
        return 0;
    }

    /**
     * Flattens this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes x, y, z, w in the order CREATOR reads them back.
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeFloat(z);
        out.writeFloat(w);
    }
}
