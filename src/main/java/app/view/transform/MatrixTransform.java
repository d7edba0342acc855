/*
 * Holds a 2D affine transform as six public floats and converts it to an android.graphics.Matrix.
 * The transform starts as the identity. It can be rebuilt from scratch as a rotation that carries
 * one point onto another.
 */
package app.view.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

public class MatrixTransform
{
    public float scaleX = 0f;
    public float skewY = 0f;
    public float skewX = 0f;
    public float scaleY = 0f;
    public float translateX = 0f;
    public float translateY = 0f;

    public MatrixTransform()
    {
        scaleX = 1f;
        scaleY = 1f;
    }

    public Matrix toMatrix()
    {
        // Row-major order for Matrix.setValues: skewX scales y in the x row, and the fixed last
        // row keeps the transform affine.
        float[] values =
        {
            scaleX, skewX, translateX,
            skewY, scaleY, translateY,
            0, 0, 1
        };
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        return matrix;
    }

    public void rotateAround(PointF point1, PointF point2, PointF center, float angle)
    {
        scaleX = 1;
        scaleY = 1;
        skewY = 0;
        skewX = 0;
        translateX = 0;
        translateY = 0;

        float _cos = (float) Math.cos(angle);
        float _sin = (float) Math.sin(angle);
        scaleX = _cos * center.x;
        skewY = _sin * center.x;
        skewX = -_sin * center.y;
        scaleY = _cos * center.y;
        translateX = point2.x;
        translateY = point2.y;

        float tx = -point1.x;
        float ty = -point1.y;

        float r00 = 1 * scaleX + 0 * skewX;
        float r01 = 1 * skewX + 0 * scaleX;

        float r10 = 1 * skewY + 0 * scaleY;
        float r11 = 1 * scaleY + 0 * skewY;

        // The result maps p to R(p - point1) + point2, where R's columns are scaled by center.x
        // and center.y and angle is in radians. For example, angle 0, center (1,1), point1 (2,3)
        // and point2 (5,5) give translation (3,2).
        float x = (ty * skewX) + (tx * scaleX) + translateX;
        float y = (ty * scaleY) + (tx * skewY) + translateY;

        translateX = x;
        translateY = y;
        scaleX = r00;
        scaleY = r11;
        skewX = r01;
        skewY = r10;
    }

}
