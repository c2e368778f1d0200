package com.badlogic.gdx.math;

/**
 * Stand-in for the GL engine's 4x4 matrix (its members have obfuscated names here): a_4 the
 * column-major values, a(m) copies m, mul multiplies in place.
 */
public class Matrix4 {
    public final float[] a_4 = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public Matrix4 a(Matrix4 matrix) {
        System.arraycopy(matrix.a_4, 0, a_4, 0, 16);
        return this;
    }

    public static void mul(float[] left, float[] right) {
        float[] product = new float[16];
        for (int column = 0; column < 4; column++)
            for (int row = 0; row < 4; row++)
                for (int k = 0; k < 4; k++)
                    product[column * 4 + row] += left[k * 4 + row] * right[column * 4 + k];
        System.arraycopy(product, 0, left, 0, 16);
    }
}
