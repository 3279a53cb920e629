package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three-dimensional rotation is represented by quaternions.
 *
 */
public class Quaternion implements Parcelable {
    /**
     * Constant quaternion object whose members are 0, 0, and 0.
     */
    public static final Quaternion ZERO = new Quaternion(0, 0, 0, 0);

    /**
     * Unit quaternion object
     */
    public static final Quaternion IDENTITY = new Quaternion(1, 0, 0, 0);

    /**
     * Defines the creator of the parcelable SDK class.
     */
    public static final Creator<Quaternion> CREATOR = new Creator<Quaternion>() {
        @Override
        public Quaternion createFromParcel(Parcel source) {
            // Reads w, x, y, z in that order, matching writeToParcel; Java evaluates arguments
            // left to right, so the order of the reads is fixed.
            return new Quaternion(source.readFloat(), source.readFloat(), source.readFloat(), source.readFloat());
        }

        @Override
        public Quaternion[] newArray(int size) {
            return new Quaternion[size];
        }
    };
    private static final float MINIMUM = 0.00000001f;

    /**
     * The quaternion is represented by a 3D vector. The w value determines the rotation amplitude,
     * and the x, y, and z values determine the rotation axis.
     */
    public float x;

    /**
     * The quaternion is represented by a 3D vector. The w value determines the rotation amplitude,
     * and the x, y, and z values determine the rotation axis.
     */
    public float y;

    /**
     * The quaternion is represented by a 3D vector. The w value determines the rotation amplitude,
     * and the x, y, and z values determine the rotation axis.
     */
    public float z;

    /**
     * The quaternion is represented by a 3D vector. The w value determines the rotation amplitude,
     * and the x, y, and z values determine the rotation axis.
     */
    public float w;

    /**
     * Constructor
     *
     * @param w ｗ component
     * @param x x component
     * @param y y component
     * @param z z component
     */
    public Quaternion(float w, float x, float y, float z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Constructs a Quaternion object by using an existing quaternion.
     *
     * @param quaternion Existing Quaternion object
     */
    public Quaternion(Quaternion quaternion) {
        this(quaternion.w, quaternion.x, quaternion.y, quaternion.z);
    }

    /**
     * Constructs a Quaternion object from a rotation axis and a rotation angle.
     *
     * @param eulerAngle Rotation axis
     * @param a          Rotation angle. The unit is radians.
     */
    public Quaternion(Vector3 eulerAngle, float a) {
        // The axis is used as given, so the result has unit length only when the axis has unit
        // length. Example: axis (0, 0, 1) and a = pi gives (w, x, y, z) = (0, 0, 0, 1).
        double halfAngle = a / 2;
        double sinAngle = Math.sin(halfAngle);
        x = (float) (eulerAngle.x * sinAngle);
        y = (float) (eulerAngle.y * sinAngle);
        z = (float) (eulerAngle.z * sinAngle);
        w = (float) Math.cos(halfAngle);
    }

    /**
     * Calculates a quaternion based on Euler angles.
     * ZYX rotation sequence
     *
     * @param eulerAngle Euler angle. The unit is radians.
     * @return Returns the normalized quaternion.
     */
    public static Quaternion eulerAnglesToQuaternion(Vector3 eulerAngle) {
        float cosX = (float) Math.cos(eulerAngle.x / 2f);
        float cosY = (float) Math.cos(eulerAngle.y / 2f);
        float cosZ = (float) Math.cos(eulerAngle.z / 2f);
        float sinX = (float) Math.sin(eulerAngle.x / 2f);
        float sinY = (float) Math.sin(eulerAngle.y / 2f);
        float sinZ = (float) Math.sin(eulerAngle.z / 2f);
        return new Quaternion(
                cosX * cosY * cosZ - sinX * sinY * sinZ,
                sinX * cosY * cosZ + cosX * sinY * sinZ,
                cosX * sinY * cosZ - sinX * cosY * sinZ,
                cosX * cosY * sinZ + sinX * sinY * cosZ
        ).normalize();
    }

    /**
     * Obtains an interpolation quaternion object computed by two known quaternion objects.
     *
     * @param first        Known quaternion object, whose interpolation ratio index is 0
     * @param second       Known quaternion object, whose interpolation ratio index is 1
     * @param interpolator Interpolation ratio index. The value range is 0 to 1.
     * @return Returns the interpolation quaternion object.
     */
    public static Quaternion lerp(Quaternion first, Quaternion second, float interpolator) {
        return new Quaternion(
                first.w + (second.w - first.w) * interpolator,
                first.x + (second.x - first.x) * interpolator,
                first.y + (second.y - first.y) * interpolator,
                first.z + (second.z - first.z) * interpolator
        );
    }

    /**
     * Multiplies two quaternions.
     *
     * @param first  Known quaternion object
     * @param second Known quaternion object
     * @return Returns the calculation result.
     */
    public static Quaternion multiply(Quaternion first, Quaternion second) {
        return new Quaternion(
                first.w * second.w - first.x * second.x - first.y * second.y - first.z * second.z,
                first.w * second.x + first.x * second.w + first.y * second.z - first.z * second.y,
                first.w * second.y - first.x * second.z + first.y * second.w + first.z * second.x,
                first.w * second.z + first.x * second.y - first.y * second.x + first.z * second.w
        );
    }

    /**
     * Multiplies one quaternion by one scalar.
     *
     * @param quaternion Known quaternion object
     * @param scalar     Known scalar
     * @return Returns the calculation result.
     */
    public static Quaternion multiply(Quaternion quaternion, float scalar) {
        return new Quaternion(
                quaternion.w * scalar,
                quaternion.x * scalar,
                quaternion.y * scalar,
                quaternion.z * scalar
        );
    }

    /**
     * Obtains the spherical interpolation quaternion computed by two known quaternions.
     *
     * @param first        Known quaternion object
     * @param second       Known quaternion object
     * @param interpolator Interpolation ratio index. The value range is 0 to 1.
     * @return Returns the interpolation quaternion object.
     */
    public static Quaternion slerp(Quaternion first, Quaternion second, float interpolator) {
        // Values above 1 return a copy of second and values at or below 0 return a copy of first,
        // so the interpolation never extrapolates. Returning copies keeps callers from changing
        // the inputs.
        if (interpolator > 1.0f) {
            return new Quaternion(second);
        }
        if (interpolator <= 0.0f) {
            return new Quaternion(first);
        }

        float cosAngle = first.x * second.x + first.y * second.y + first.z * second.z + first.w * second.w;

        Quaternion result = new Quaternion(first);

        // q and -q give the same rotation. Flipping first when the dot product is negative makes
        // the blend take the shorter arc.
        if (cosAngle < 0.0f) {
            result.y = -result.y;
            result.z = -result.z;
            result.x = -result.x;
            result.w = -result.w;
            cosAngle = -cosAngle;
        }

        // Near cosAngle 1, sin(angle) is close to zero, and the division below would lose
        // precision or blow up.
        if (cosAngle > (float) 0.9995) {
            // Nearly parallel quaternions: interpolate linearly.
            result.w += (second.w - result.w) * interpolator;
            result.x += (second.x - result.x) * interpolator;
            result.y += (second.y - result.y) * interpolator;
            result.z += (second.z - result.z) * interpolator;
            return result.normalize();
        }

        double angle = Math.acos(cosAngle);
        double scaledAngle = interpolator * angle;
        double sinAngle = Math.sin(angle);
        double sinScaledAngle = Math.sin(scaledAngle);
        // Equals sin((1 - t) * angle) / sin(angle), written through cos(t * angle) so that sin((1
        // - t) * angle) is not computed separately.
        float scale0 = (float) (Math.cos(scaledAngle) - cosAngle * sinScaledAngle / sinAngle);
        float scale1 = (float) (sinScaledAngle / sinAngle);

        result.w = result.w * scale0;
        result.x = result.x * scale0;
        result.y = result.y * scale0;
        result.z = result.z * scale0;
        Quaternion quaternion = new Quaternion(second);
        quaternion.w = quaternion.w * scale1;
        quaternion.x = quaternion.x * scale1;
        quaternion.y = quaternion.y * scale1;
        quaternion.z = quaternion.z * scale1;
        result.w += quaternion.w;
        result.x += quaternion.x;
        result.y += quaternion.y;
        result.z += quaternion.z;

        return result.normalize();
    }

    /**
     * Rotation matrix to quaternion
     *
     * @param rotationMatrix Rotation matrix
     * @return a quaternion
     */
    public static Quaternion getQuaternionFromMatrix(Matrix4 rotationMatrix) {
        // A null matrix yields the identity rotation.
        Quaternion qn = new Quaternion(1, 0, 0, 0);
        if (rotationMatrix == null) {
            return qn;
        }

        float trace = rotationMatrix.at(0, 0) + rotationMatrix.at(1, 1) + rotationMatrix.at(2, 2);
        float w;
        float x;
        float y;
        float z;
        // With a positive trace, w is the largest component, so dividing by r cannot divide by a
        // value near zero. Example: the identity matrix has trace 3, so r = 2 and w = 1.
        if (trace > 0) {
            float r = (float) Math.sqrt(trace + 1.0f);
            w = r * 0.5f;
            float x4 = 0.5f / r;
            x = (rotationMatrix.at(2, 1) - rotationMatrix.at(1, 2)) * x4;
            y = (rotationMatrix.at(0, 2) - rotationMatrix.at(2, 0)) * x4;
            z = (rotationMatrix.at(1, 0) - rotationMatrix.at(0, 1)) * x4;
        } else {
            // Otherwise the largest diagonal entry i is solved for first so that r stays well away
            // from zero; j and k follow i cyclically through x, y, z.
            final int[] nxt = {1, 2, 0};
            int i = 0;
            if (rotationMatrix.at(1, 1) > rotationMatrix.at(0, 0)) {
                i = 1;
            }
            if (rotationMatrix.at(2, 2) > rotationMatrix.at(i, i)) {
                i = 2;
            }
            int j = nxt[i];
            int k = nxt[j];
            float r = (float) Math.sqrt(rotationMatrix.at(i, i) - rotationMatrix.at(j, j) - rotationMatrix.at(k, k) + 1.0f);
            float[] quat = {qn.x, qn.y, qn.z};
            quat[i] = r * 0.5f;
            float x5 = 0.5f / r;
            w = (rotationMatrix.at(k, j) - rotationMatrix.at(j, k)) * x5;
            quat[j] = (rotationMatrix.at(j, i) + rotationMatrix.at(i, j)) * x5;
            quat[k] = (rotationMatrix.at(k, i) + rotationMatrix.at(i, k)) * x5;
            x = quat[0];
            y = quat[1];
            z = quat[2];
        }

        qn.w = w;
        qn.x = x;
        qn.y = y;
        qn.z = z;

        // normalize returns a new object when it rescales, and that result is dropped here, so qn
        // is returned as computed without normalization.
        qn.normalize();
        return qn;
    }

    /**
     * Rotation matrix to quaternion
     *
     * @param matrix Rotation matrix
     * @return a quaternion
     */
    public static Quaternion getQuaternionFromMatrixArray(final float[] matrix) {
        // Any length other than 16 returns the shared IDENTITY constant. Its fields are public, so
        // a caller that changes it changes it for every other user. A null array throws
        // NullPointerException.
        if (matrix.length != 16) {
            return Quaternion.IDENTITY;
        }

        Matrix4 rotationMatrix = new Matrix4(matrix);
        return getQuaternionFromMatrix(rotationMatrix);
    }

    /**
     * Calculates the reciprocal of a quaternion.
     *
     * @return Return this inverse
     */
    public Quaternion inverse() {
        float localW = w;
        float localX = x;
        float localY = y;
        float localZ = z;
        // For a unit quaternion lsq is 1, and the inverse is just the conjugate (w, -x, -y, -z).
        float lsq = localW * localW + localX * localX + localY * localY + localZ * localZ;

        if (lsq > 0.0f) {
            return new Quaternion(
                    localW / lsq,
                    -localX / lsq,
                    -localY / lsq,
                    -localZ / lsq
            );
        }
        // A zero quaternion has no inverse, so this returns the shared ZERO constant, which is
        // also mutable.
        return Quaternion.ZERO;
    }

    /**
     * Calculates the length of a quaternion.
     *
     * @return Returns the quaternion length value.
     */
    public float length() {
        return (float) Math.sqrt(w * w + x * x + y * y + z * z);
    }

    /**
     * Computes the normalized quaternion.
     *
     * @return a normalized quaternion.
     */
    public Quaternion normalize() {
        Quaternion q = new Quaternion(1, 0, 0, 0);
        float sq = w * w + x * x + y * y + z * z;
        // A near-zero quaternion cannot be scaled, so it falls back to the identity rotation.
        if (sq < MINIMUM) {
            q.w = 1.0f;
            q.x = 0.0f;
            q.y = 0.0f;
            q.z = 0.0f;
        } else if (Math.abs(sq - 1.0f) > MINIMUM) {
            /* Calculate the magnitude and then divide it by each component. */
            double sqrt = 1.0 / Math.sqrt(sq);
            q.x = x * (float) sqrt;
            q.y = y * (float) sqrt;
            q.z = z * (float) sqrt;
            q.w = w * (float) sqrt;
        } else {
            // A value already at unit length returns this and not a copy, so changes to the result
            // also change the receiver.
            return this;
        }

        return q;
    }

    /**
     * Rotate a vector by this quaternion.
     *
     * @param v the vector to be rotated
     * @return a new vector after rotation
     */
    public Vector3 rotateVector3(Vector3 v) {
        Quaternion vector = new Quaternion(0.0f, v.x, v.y, v.z);
        // Computes q * v * q^-1 with v stored as a pure quaternion (w = 0). Because inverse()
        // divides by the squared length, the rotation is correct even when this quaternion is not
        // normalized.
        Quaternion tmp = multiply(this, multiply(vector, inverse()));
        return new Vector3(tmp.x, tmp.y, tmp.z);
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
        // Writes w, x, y, z, the order CREATOR reads them back.
        out.writeFloat(w);
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeFloat(z);
    }
}
