package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * It is a class that describes vector operations with three components.
 */
public class Vector3 implements Parcelable {
    /**
     * Vector3 constant object with X, Y, and Z all being 0
     */
    public static final Vector3 ZERO = new Vector3(0, 0, 0);

    /**
     * Vector3 constant object with X, Y, and Z being 1
     */
    public static final Vector3 ONE = new Vector3(1, 1, 1);

    /**
     * Vector3 constant object with X and Y being 0 and Z being 1
     */
    public static final Vector3 BACK = new Vector3(0, 0, 1);

    /**
     * Vector3 constant object with X and Y being 0 and Z being -1
     */
    public static final Vector3 FORWARD = new Vector3(0, 0, -1);

    /**
     * Vector3 constant object with X and Z being 0 and Y being 1
     */
    public static final Vector3 UP = new Vector3(0, 1, 0);

    /**
     * Vector3 constant object with X and Z being 0 and Y being -1
     */
    public static final Vector3 DOWN = new Vector3(0, -1, 0);

    /**
     * Vector3 constant object with Y and Z being 0 and X being 1
     */
    public static final Vector3 RIGHT = new Vector3(1, 0, 0);

    /**
     * Vector3 constant object with Y and Z being 0 and X being -1
     */
    public static final Vector3 LEFT = new Vector3(-1, 0, 0);

    /**
     * Defines the creator of the parcelable SDK class.
     */
    public static final Creator<Vector3> CREATOR = new Creator<Vector3>() {
        @Override
        public Vector3 createFromParcel(Parcel source) {
            return new Vector3(source.readFloat(), source.readFloat(), source.readFloat());
        }

        @Override
        public Vector3[] newArray(int size) {
            return new Vector3[size];
        }
    };
    private static final float MINIMUM = 0.00000001f;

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
     * Constructor
     *
     * @param x x component
     * @param y y component
     * @param z z component
     */
    public Vector3(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Constructs a vector by using an existing instance.
     *
     * @param vector Existing instance
     */
    public Vector3(final Vector3 vector) {
        this(vector.x, vector.y, vector.z);
    }

    /**
     * Calculates the angle between two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the angle between two vectors. The unit is radians.
     */
    public static float angleBetween(final Vector3 first, final Vector3 second) {
        // The product of the lengths is raised to MINIMUM so the division cannot be by zero. A
        // zero vector then gives a dot of 0 and an angle of pi/2.
        float length = first.length() * second.length();
        if (length < MINIMUM) {
            length = MINIMUM;
        }

        // Rounding can push the ratio slightly past plus or minus 1, where acos returns NaN.
        float dot = Vector3.dot(first, second) / length;

        // Clamp to a range of -1 to 1 so that the input of acos stays valid.
        dot = Math.min(Math.max(dot, -1.0f), 1.0f);

        return (float) Math.acos(dot);
    }

    /**
     * Calculates a cross product of two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the calculation result.
     */
    public static Vector3 cross(final Vector3 first, final Vector3 second) {
        // Uses a right-handed convention. Example: RIGHT x UP = (0, 0, 1), which is BACK.
        return new Vector3(
                (first.y * second.z) - (first.z * second.y),
                (first.z * second.x) - (first.x * second.z),
                (first.x * second.y) - (first.y * second.x));
    }

    /**
     * Calculates a dot product of two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the calculation result.
     */
    public static float dot(final Vector3 first, final Vector3 second) {
        return (first.x * second.x) + (first.y * second.y) + (first.z * second.z);
    }

    /**
     * Adds two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the calculation result.
     */
    public static Vector3 add(final Vector3 first, final Vector3 second) {
        return new Vector3(first.x + second.x, first.y + second.y, first.z + second.z);
    }

    /**
     * Subtracts two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the result.
     */
    public static Vector3 subtract(final Vector3 first, final Vector3 second) {
        return new Vector3(first.x - second.x, first.y - second.y, first.z - second.z);
    }

    /**
     * Calculates the length.
     *
     * @return Returns the length.
     */
    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Normalizes vectors.
     *
     * @return Returns the normalized vector.
     */
    public Vector3 normalize() {
        // Works on a copy, so the receiver and the shared constants are never changed.
        Vector3 vector = new Vector3(this);

        float size = (float) Math.sqrt(vector.x * vector.x + vector.y * vector.y + vector.z * vector.z);

        // A vector of near-zero length is returned unchanged and not as a unit vector, so callers
        // must not assume the result has length 1.
        if (size > MINIMUM) {
            vector.x /= size;
            vector.y /= size;
            vector.z /= size;
        }

        return vector;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes x, y, z in the order CREATOR reads them back.
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeFloat(z);
    }
}
