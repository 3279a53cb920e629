package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * It is a class that describes vector operations with two components.
 */
public class Vector2 implements Parcelable {
    /**
     * Vector2 constant object with X and Y both being 0
     */
    public static final Vector2 ZERO = new Vector2(0, 0);

    /**
     * Vector2 constant object with both X and Y being 1
     */
    public static final Vector2 ONE = new Vector2(1, 1);

    /**
     * Defines the creator of the parcelable SDK class.
     */
    public static final Creator<Vector2> CREATOR = new Creator<Vector2>() {
        @Override
        public Vector2 createFromParcel(Parcel source) {
            // Reads x and then y, the order writeToParcel writes them.
            return new Vector2(source.readFloat(), source.readFloat());
        }

        @Override
        public Vector2[] newArray(int size) {
            return new Vector2[size];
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
     * Constructor
     *
     * @param x x component
     * @param y y component
     */
    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Constructs a vector by using an existing instance.
     *
     * @param vector Existing instance
     */
    public Vector2(Vector2 vector) {
        this(vector.x, vector.y);
    }

    /**
     * Calculates a cross product of two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the cross product of the two vectors.
     */
    public static float cross(Vector2 first, Vector2 second) {
        // Returns the z component of the 3D cross product. It is positive when second lies
        // counter-clockwise from first. Example: (1, 0) x (0, 1) = 1.
        return (first.x * second.y - first.y * second.x);
    }

    /**
     * Calculates a dot product of two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return The result is as follows: <br>If the result is less than 0, the angle between the two vectors is an obtuse
     * angle and is not in the same direction. <br>If the result is greater than 0, the angle between the two vectors is an
     * acute angle and in the same direction. <br>If the result is equal to 0, the vectors are perpendicular.
     */
    public static float dot(Vector2 first, Vector2 second) {
        return (first.x * second.x + first.y * second.y);
    }

    /**
     * Adds two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the calculation result.
     */
    public static Vector2 add(Vector2 first, Vector2 second) {
        return new Vector2(first.x + second.x, first.y + second.y);
    }

    /**
     * Subtracts two vectors.
     *
     * @param first  First vector
     * @param second Second vector
     * @return Returns the result.
     */
    public static Vector2 subtract(Vector2 first, Vector2 second) {
        return new Vector2(first.x - second.x, first.y - second.y);
    }

    /**
     * Calculates the length.
     *
     * @return Returns the length.
     */
    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Computes the normalized vector.
     *
     * @return Returns the normalized vector.
     */
    public Vector2 normalize() {
        // Works on a copy, so the receiver is never changed.
        Vector2 vector = new Vector2(this);

        float size = (float) Math.sqrt(vector.x * vector.x + vector.y * vector.y);

        // A vector of near-zero length is returned unchanged as a copy and not as a unit vector,
        // so callers must not assume the result has length 1.
        if (size > MINIMUM) {
            vector.x /= size;
            vector.y /= size;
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
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(x);
        out.writeFloat(y);
    }
}
