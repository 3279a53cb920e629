/*
 * Stores a 4x4 float matrix in row-major order, with element access, multiplication, inversion and
 * parcelling. inverse builds the adjugate one column at a time. It first computes the determinant
 * from the first row's cofactors and returns ZERO when that is near zero. It then fills columns 0
 * and 1 itself and leaves columns 2 and 3 to getExcept2 and getExcept3. getValue exposes the live
 * array that these steps write into.
 */
package com.huawei.hms.scene.math;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * matrix 4
 *
 */
public class Matrix4 implements Parcelable {
    /**
     * a zero mat4
     */
    public static final Matrix4 ZERO = new Matrix4(new float[] {0.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 0.0f, 0.0f, 0.0f});

    /**
     * an identity mat4
     */
    public static final Matrix4 IDENTITY = new Matrix4(new float[] {1.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 1.0f, 0.0f, 0.0f,
        0.0f, 0.0f, 1.0f, 0.0f,
        0.0f, 0.0f, 0.0f, 1.0f});

    /**
     * Starts all zero; a null or non-16-element array passed to a constructor leaves it that way.
     */
    private float[] value = new float[4 * 4];

    /**
     * constructor
     */
    public Matrix4() {
        this(new float[] {1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f});
    }

    /**
     * constructor
     *
     * @param matrix an original matrix
     */
    public Matrix4(Matrix4 matrix) {
        // Copies the source's elements, not its array.
        this(matrix.getValue());
    }

    /**
     * constructor
     *
     * @param value original data
     */
    public Matrix4(float[] value) {
        set(value);
    }

    /**
     * static matrix4 multiplication
     *
     * @param mat1 the first
     * @param mat2 the second
     * @return the result
     */
    public static Matrix4 multiply(Matrix4 mat1, Matrix4 mat2) {
        Matrix4 newMat = new Matrix4();
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Row i of mat1 dotted with column j of mat2, giving mat1 times mat2.
                newMat.getValue()[i * 4 + j] = mat1.getValue()[i * 4] * mat2.getValue()[j]
                        + mat1.getValue()[i * 4 + 1] * mat2.getValue()[4 + j]
                        + mat1.getValue()[i * 4 + 2] * mat2.getValue()[8 + j]
                        + mat1.getValue()[i * 4 + 3] * mat2.getValue()[12 + j];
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
        // Null or wrong-length input is skipped without an error.
        if (value == null || value.length != 4 * 4) {
            return;
        }
        for (int i = 0; i < value.length; ++i) {
            this.value[i] = value[i];
        }
    }

    /**
     * get the element value,
     *
     *  0,  1,  2,  3
     *  4,  5,  6,  7
     *  8,  9, 10, 11
     * 12, 13, 14, 15
     *
     * @param i ith row
     * @param j jth column
     * @return the value
     */
    public float at(int i, int j) {
        // Indices outside 0..3 yield 0.0f rather than an exception.
        if (i <= 3 && i >= 0 && j <= 3 && j >= 0) {
            return value[i * 4 + j];
        } else {
            return 0.0f;
        }
    }

    /**
     * Returns the backing array itself; writing to it changes this matrix.
     */
    public float[] getValue() {
        return value;
    }

    /**
     * calculate the inverse of this matrix
     *
     * @return the inverse
     */
    public Matrix4 inverse() {
        Matrix4 inverse = new Matrix4(IDENTITY.getValue());

        // These are 2x2 determinants of the bottom two rows (indices 8 to 15), shared by the row-0
        // minors and by b4..b7 below.
        float a0 = value[10] * value[15] - value[11] * value[14];
        float a1 = value[9] * value[15] - value[11] * value[13];
        float a2 = value[9] * value[14] - value[10] * value[13];
        float a3 = value[8] * value[15] - value[11] * value[12];
        float a4 = value[8] * value[14] - value[10] * value[12];
        float a5 = value[8] * value[13] - value[9] * value[12];

        // b0..b3 are the 3x3 minors of elements (0,0) to (0,3), each expanded along row 1 using
        // the a-values.
        float b0 = value[5] * a0 - value[6] * a1 + value[7] * a2;
        float b1 = value[4] * a0 - value[6] * a3 + value[7] * a4;
        float b2 = value[4] * a1 - value[5] * a3 + value[7] * a5;
        float b3 = value[4] * a2 - value[5] * a4 + value[6] * a5;

        // Cofactor expansion along row 0, with alternating signs.
        float det = value[0] * b0 - value[1] * b1 + value[2] * b2 - value[3] * b3;
        // The 1e-8 threshold is absolute, so small but invertible matrices also stop here:
        // diag(0.001, 0.001, 0.001, 1) has det 1e-9 and yields ZERO. The shared ZERO constant
        // itself is returned, not a new matrix.
        if (Math.abs(det) < 0.00000001f) {
            return ZERO;
        }
        // The adjugate is the transpose of the cofactor matrix, so row 0's cofactors fill column 0
        // (indices 0, 4, 8, 12) with signs +, -, +, -.
        inverse.getValue()[0] = b0 / det;
        inverse.getValue()[4] = -b1 / det;
        inverse.getValue()[8] = b2 / det;
        inverse.getValue()[12] = -b3 / det;

        // Minors of row 1's elements, again built from the bottom-row a-values; they fill column 1
        // with signs -, +, -, +.
        float b4 = value[1] * a0 - value[2] * a1 + value[3] * a2;
        float b5 = value[0] * a0 - value[2] * a3 + value[3] * a4;
        float b6 = value[0] * a1 - value[1] * a3 + value[3] * a5;
        float b7 = value[0] * a2 - value[1] * a4 + value[2] * a5;

        inverse.getValue()[1] = -b4 / det;
        inverse.getValue()[5] = b5 / det;
        inverse.getValue()[9] = -b6 / det;
        inverse.getValue()[13] = b7 / det;

        // Both helpers need the det that has already passed the check, and each writes a separate
        // column, so their relative order does not matter.
        getExcept2(inverse, det);
        getExcept3(inverse, det);

        return inverse;
    }

    /**
     * Builds column 2 from the minors of row 2, using 2x2 determinants of rows 1 and 3 and
     * expanding along row 0, with signs +, -, +, -.
     */
    private void getExcept2(Matrix4 inverse, float det) {
        float b4 = value[6] * value[15] - value[7] * value[14];
        float b5 = value[5] * value[15] - value[7] * value[13];
        float b6 = value[5] * value[14] - value[6] * value[13];
        float b7 = value[4] * value[15] - value[7] * value[12];
        float b8 = value[4] * value[14] - value[6] * value[12];
        float b9 = value[4] * value[13] - value[5] * value[12];

        float a6 = value[1] * b4 - value[2] * b5 + value[3] * b6;
        float a7 = value[0] * b4 - value[2] * b7 + value[3] * b8;
        float a8 = value[0] * b5 - value[1] * b7 + value[3] * b9;
        float a9 = value[0] * b6 - value[1] * b8 + value[2] * b9;

        inverse.getValue()[2] = a6 / det;
        inverse.getValue()[6] = -a7 / det;
        inverse.getValue()[10] = a8 / det;
        inverse.getValue()[14] = -a9 / det;
    }

    /**
     * Builds column 3 from the minors of row 3, using 2x2 determinants of rows 1 and 2. For an
     * identity matrix with value[3] = 5, c2 = 1 and d0 = 5, so inverse[3] = -5, which undoes that
     * translation.
     */
    private void getExcept3(Matrix4 inverse, float det) {
        float c0 = value[6] * value[11] - value[7] * value[10];
        float c1 = value[5] * value[11] - value[7] * value[9];
        float c2 = value[5] * value[10] - value[6] * value[9];
        float c3 = value[4] * value[11] - value[7] * value[8];
        float c4 = value[4] * value[10] - value[6] * value[8];
        float c5 = value[4] * value[9] - value[5] * value[8];

        float d0 = value[1] * c0 - value[2] * c1 + value[3] * c2;
        float d1 = value[0] * c0 - value[2] * c3 + value[3] * c4;
        float d2 = value[0] * c1 - value[1] * c3 + value[3] * c5;
        float d3 = value[0] * c2 - value[1] * c4 + value[2] * c5;

        inverse.getValue()[3] = -d0 / det;
        inverse.getValue()[7] = d1 / det;
        inverse.getValue()[11] = -d2 / det;
        inverse.getValue()[15] = d3 / det;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen floats in row-major order, matching the read order in CREATOR.
        dest.writeFloat(value[0]);
        dest.writeFloat(value[1]);
        dest.writeFloat(value[2]);
        dest.writeFloat(value[3]);
        dest.writeFloat(value[4]);
        dest.writeFloat(value[5]);
        dest.writeFloat(value[6]);
        dest.writeFloat(value[7]);
        dest.writeFloat(value[8]);
        dest.writeFloat(value[9]);
        dest.writeFloat(value[10]);
        dest.writeFloat(value[11]);
        dest.writeFloat(value[12]);
        dest.writeFloat(value[13]);
        dest.writeFloat(value[14]);
        dest.writeFloat(value[15]);
    }

    public static final Creator<Matrix4> CREATOR = new Creator<Matrix4>() {
        @Override
        public Matrix4 createFromParcel(Parcel in) {
            return new Matrix4(new float[] {in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(),
                in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(),
                in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(),
                in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat()});
        }

        @Override
        public Matrix4[] newArray(int size) {
            return new Matrix4[size];
        }
    };
}
