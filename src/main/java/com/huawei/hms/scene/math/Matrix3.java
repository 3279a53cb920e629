/*
 * Stores a 3x3 float matrix in row-major order and provides element access, multiplication,
 * inversion and parcelling. All arithmetic reads and writes the backing array that getValue
 * returns, so writes through that array change the matrix itself. Constructors copy their input
 * through set, which ignores a null or wrong-length array.
 */
package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * matrix 3
 *
 */
public class Matrix3 implements Parcelable {
    /**
     * a zero mat3
     */
    public static final Matrix3 ZERO = new Matrix3(new float[] {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});

    /**
     * an identity mat3
     */
    public static final Matrix3 IDENTITY = new Matrix3(new float[] {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f});

    /**
     * Starts all zero, so a matrix built from a null or non-9-element array stays the zero matrix.
     */
    private float[] value = new float[3 * 3];

    /**
     * constructor
     */
    public Matrix3() {
        this(new float[] {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f});
    }

    /**
     * constructor
     *
     * @param matrix an original matrix
     */
    public Matrix3(Matrix3 matrix) {
        // Copies element by element through set, so the new matrix does not share the source's
        // array.
        this(matrix.getValue());
    }

    /**
     * constructor
     *
     * @param value original data
     */
    public Matrix3(float[] value) {
        set(value);
    }

    /**
     * static matrix3 multiplication
     *
     * @param mat1 the first
     * @param mat2 the second
     * @return the result
     */
    public static Matrix3 multiply(Matrix3 mat1, Matrix3 mat2) {
        Matrix3 newMat = new Matrix3();
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Row i of mat1 dotted with column j of mat2, giving mat1 times mat2; the argument
                // order matters.
                newMat.getValue()[i * 3 + j] = mat1.getValue()[i * 3] * mat2.getValue()[j]
                    + mat1.getValue()[i * 3 + 1] * mat2.getValue()[3 + j]
                    + mat1.getValue()[i * 3 + 2] * mat2.getValue()[6 + j];
            }
        }
        return newMat;
    }

    /**
     * set value for matrix
     *
     * @param value value
     */
    private void set(float[] value) {
        // Bad input raises no error and leaves the current contents.
        if (value == null || value.length != 3 * 3) {
            return;
        }
        for (int i = 0; i < value.length; ++i) {
            this.value[i] = value[i];
        }
    }

    /**
     * get the element value,
     *
     *  0, 1, 2
     *  3, 4, 5
     *  6, 7, 8
     *
     * @param i ith row
     * @param j jth column
     * @return the value
     */
    public float at(int i, int j) {
        // Indices outside 0..2 return 0.0f instead of throwing.
        if (i <= 2 && i >= 0 && j <= 2 && j >= 0) {
            return value[i * 3 + j];
        } else {
            return 0.0f;
        }
    }

    /**
     * Returns the live backing array, not a copy.
     */
    public float[] getValue() {
        return value;
    }

    /**
     * calculate the inverse of this matrix
     *
     * @return the inverse
     */
    public Matrix3 inverse() {
        Matrix3 inverse = new Matrix3(IDENTITY.getValue());

        // Fills in the adjugate (the transposed cofactor matrix); scaling it by 1/det below turns
        // it into the inverse.
        inverse.getValue()[0] = value[4] * value[8] - value[5] * value[7];
        inverse.getValue()[1] = value[2] * value[7] - value[1] * value[8];
        inverse.getValue()[2] = value[1] * value[5] - value[2] * value[4];
        inverse.getValue()[3] = value[5] * value[6] - value[3] * value[8];
        inverse.getValue()[4] = value[0] * value[8] - value[2] * value[6];
        inverse.getValue()[5] = value[2] * value[3] - value[0] * value[5];
        inverse.getValue()[6] = value[3] * value[7] - value[4] * value[6];
        inverse.getValue()[7] = value[1] * value[6] - value[0] * value[7];
        inverse.getValue()[8] = value[0] * value[4] - value[1] * value[3];

        // Expansion along the first row, reusing the cofactors now held in inverse[0], [3] and
        // [6]. A zero determinant is not tested for, and the float divisions then give infinite or
        // NaN entries. For diag(2,4,5), det is 40 and inverse[0] is 20/40 = 0.5.
        float det = value[0] * (value[4] * value[8] - value[5] * value[7])
            + value[1] * (value[5] * value[6] - value[3] * value[8])
            + value[2] * (value[3] * value[7] - value[4] * value[6]);

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                inverse.getValue()[i * 3 + j] /= det;
            }
        }

        return inverse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine floats in row-major order; CREATOR reads them back in the same order.
        dest.writeFloat(value[0]);
        dest.writeFloat(value[1]);
        dest.writeFloat(value[2]);
        dest.writeFloat(value[3]);
        dest.writeFloat(value[4]);
        dest.writeFloat(value[5]);
        dest.writeFloat(value[6]);
        dest.writeFloat(value[7]);
        dest.writeFloat(value[8]);
    }

    public static final Creator<Matrix3> CREATOR = new Creator<Matrix3>() {
        @Override
        public Matrix3 createFromParcel(Parcel in) {
            return new Matrix3(new float[] {in.readFloat(), in.readFloat(), in.readFloat(),
                in.readFloat(), in.readFloat(), in.readFloat(),
                in.readFloat(), in.readFloat(), in.readFloat()});
        }

        @Override
        public Matrix3[] newArray(int size) {
            return new Matrix3[size];
        }
    };
}
