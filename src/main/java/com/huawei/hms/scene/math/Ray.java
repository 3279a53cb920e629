package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes a class for computing and storing a ray in 3D space.
 *
 */
public final class Ray implements Parcelable {
    /**
     * Defines the creator of the parcelable SDK class.
     */
    public static final Creator<Ray> CREATOR = new Creator<Ray>() {
        @Override
        public Ray createFromParcel(Parcel source) {
            // Reads the origin components first, then the direction components, matching
            // writeToParcel.
            return new Ray(
                    new Vector3(source.readFloat(), source.readFloat(), source.readFloat()),
                    new Vector3(source.readFloat(), source.readFloat(), source.readFloat()));
        }

        @Override
        public Ray[] newArray(int size) {
            return new Ray[size];
        }
    };

    /**
     * Starting point of the ray
     */
    private Vector3 origin;

    /**
     * Ray direction
     */
    private Vector3 direction;

    /**
     * Default constructor. This creates a ray originating at (0, 0, 0) with direction (0, 0, -1).
     */
    public Ray() {
        // Copies the shared constants so that later changes through getOrigin or getDirection
        // cannot change ZERO or FORWARD.
        this(new Vector3(Vector3.ZERO), new Vector3(Vector3.FORWARD));
    }

    /**
     * Constructor
     *
     * @param origin    ray origin
     * @param direction ray direction
     */
    public Ray(Vector3 origin, Vector3 direction) {
        // Stores the references without copying, so later changes to the passed vectors move this
        // ray. A null argument is accepted here but causes a failure in getPoint or writeToParcel.
        this.origin = origin;
        this.direction = direction;
    }

    /**
     * Obtains the direction of the ray.
     *
     * @return Ray's direction
     */
    public Vector3 getDirection() {
        // Returns the stored vector and not a copy, so changing it changes this ray.
        return direction;
    }

    /**
     * Obtains the start point of the ray.
     *
     * @return Starting point of the ray
     */
    public Vector3 getOrigin() {
        return origin;
    }

    /**
     * Returns a ray point that is t times the ray direction.
     *
     * @param t Factor to be multiplied by the ray direction
     * @return A point on the ray.
     */
    public Vector3 getPoint(float t) {
        // The direction is not normalized, so t counts direction lengths and not distance.
        // Example: origin (0, 0, 0), direction (0, 0, -2) and t = 1.5 give (0, 0, -3).
        return new Vector3(
                origin.x + direction.x * t,
                origin.y + direction.y * t,
                origin.z + direction.z * t
        );
    }

    /**
     * Sets the ray direction.
     *
     * @param direction New direction
     */
    public void setDirection(Vector3 direction) {
        this.direction = direction;
    }

    /**
     * Sets the origin of the ray.
     *
     * @param origin New origin
     */
    public void setOrigin(Vector3 origin) {
        this.origin = origin;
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
        // The six floats are written in the order CREATOR reads them.
        out.writeFloat(origin.x);
        out.writeFloat(origin.y);
        out.writeFloat(origin.z);
        out.writeFloat(direction.x);
        out.writeFloat(direction.y);
        out.writeFloat(direction.z);
    }
}
