/*
 * Fills a 4x4 matrix that maps a full-view quad so the preview keeps its aspect ratio inside the
 * view. It uses an orthographic projection times a look-at matrix, and leaves the matrix untouched
 * on any non-positive size.
 */
package app.render.matrix

import android.opengl.Matrix

/**
 * 计算保持预览宽高比的变换矩阵, 结果写入 matrix.
 */
fun setAspectFitMatrix(
    matrix: FloatArray,
    previewWidth: Int,
    previewHeight: Int,
    viewWidth: Int,
    viewHeight: Int
) {
    if (previewWidth <= 0 || previewHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
        // 参数无效，不改变矩阵
        return
    }

    val viewRatio = viewWidth.toFloat() / viewHeight
    val previewRatio = previewWidth.toFloat() / previewHeight

    // 投影矩阵，用于将3D坐标系统映射到2D坐标系统
    val projMatrix = FloatArray(16)
    // 观察矩阵，模拟相机的位置和方向
    val viewMatrix = FloatArray(16)

    // Example: a 1920x1080 preview in a 1080x1920 view takes the else branch. The y range becomes
    // ±(1.778 / 0.5625) ≈ ±3.16, so the quad fills the width and about a third of the height.
    if (previewHeight > previewWidth) { // 高度大于宽度，需要缩放宽度
        Matrix.orthoM(
            projMatrix, 0,
            -viewRatio / previewRatio,
            viewRatio / previewRatio,
            -1f,
            1f,
            1f,
            3f
        )
    } else { // 宽度大于或等于高度，需要缩放高度
        Matrix.orthoM(
            projMatrix, 0,
            -1f,
            1f,
            -previewRatio / viewRatio,
            previewRatio / viewRatio,
            -1f,
            1f
        )
    }

    // The camera sits one unit in front of the z = 0 quad, looking at the origin with y up.
    Matrix.setLookAtM(
        viewMatrix, 0,
        0f, 0f, 1f,  // 相机位置
        0f, 0f, 0f,   // 观察点
        0f, 1f, 0f    // 上方向
    )

    // The output is proj times view, written into the caller's array.
    Matrix.multiplyMM(
        matrix, 0,
        projMatrix, 0,
        viewMatrix, 0
    )
}
