/*
 * Draws the images a SurfaceTexture receives onto the current GL surface as a full-view quad,
 * scaled to keep the preview's aspect ratio and turned by a right-angle rotation. setTextureId
 * wraps a GL texture name in a SurfaceTexture and hands it to the registered callback, while the
 * size and rotation setters only fill fields. Each drawFrame latches the newest image and draws
 * two triangles. The first frames also build the matrix and texture coordinates (once all sizes
 * are set) and the shader program (once).
 */
package app.render.oes

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import app.render.matrix.setAspectFitMatrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * 渲染 external 纹理.
 *
 * 1. 在GL线程中创建纹理ID,并通过setTextureId传递
 * 2. 调用drawFrame渲染画面.
 */
class ExternalTextureRenderer2 : FrameRenderer {
    /**
     * -1 means no texture yet, and drawFrame draws nothing until setTextureId replaces it.
     */
    private var textureId = -1
    private var surfaceTexture : SurfaceTexture? = null
    val texture: SurfaceTexture?
        get() = surfaceTexture

    /**
     * One (s, t) pair per vertex, in vertexCoords order; these stay in use unless rotation is 0,
     * 90, 180 or 270 when the matrix is first built.
     */
    val textureCoords = floatArrayOf(
        0f, 1f,
        0f, 0f,
        1f, 1f,
        1f, 0f
    )

    /**
     * Invoked only from setTextureId, so it must be registered before that call to receive the
     * SurfaceTexture.
     */
    private var surfaceTextureCallback: ((SurfaceTexture) -> Unit)? = null
    fun setSurfaceTextureCallback(callback: (SurfaceTexture) -> Unit) {
        this.surfaceTextureCallback = callback
    }
    /**
     * The frame sizes must be set before the matrix can be built, but only their -1 check is read;
     * their values never enter the math.
     */
    private var frameWidth = -1
    fun setFrameWidth(width: Int) {
        this.frameWidth = width
    }
    private var frameHeight = -1
    fun setFrameHeight(height: Int) {
        this.frameHeight = height
    }
    private var viewWidth = -1
    fun setViewWidth(width: Int) {
        this.viewWidth = width
    }
    private var viewHeight = -1
    fun setViewHeight(height: Int) {
        this.viewHeight = height
    }

    /**
     * Program handle and shader variable locations stay -1 until the first drawFrame compiles and
     * links the shaders.
     */
    private var program = -1
    private var uMatrixLocation = -1
    private var aCoordinateLocation = -1
    private var aPositionLocation = -1
    private var uTextureLocation = -1
    private var alphaLocation = -1

    /**
     * Null until drawFrame sees all six sizes set; after that it is reused unchanged.
     */
    private var transformMatrix: FloatArray? = null
    /**
     * Degrees: 0 or 180 swap the preview sides given to setAspectFitMatrix, and only the four
     * right angles select new texture coordinates.
     */
    private var rotation = 0
    fun setRotation(rotation: Int) {
        this.rotation = rotation
    }

    /**
     * Clip-space quad ordered top-left, bottom-left, top-right, bottom-right, so that
     * GL_TRIANGLE_STRIP covers it with two triangles.
     */
    private val vertexCoords = floatArrayOf(
        -1f, 1f,
        -1f, -1f,
        1f, 1f,
        1f, -1f
    )

    /**
     * 顶点坐标buffer
     */
    private var vertexBuffer = ByteBuffer.allocateDirect(8 * 4).run {
        // 8 floats of 4 bytes each; GL reads from direct buffers, and native order makes the bytes
        // read back as the stored floats.
        order(ByteOrder.nativeOrder())
        asFloatBuffer().apply {
            put(vertexCoords)
            // put leaves the position at 8, and glVertexAttribPointer reads from the current
            // position, so it must be rewound to 0.
            position(0)
        }
    }

    /**
     * 初始纹理buffer
     */
    private var textureBuffer = ByteBuffer.allocateDirect(8 * 4).run {
        order(ByteOrder.nativeOrder())
        asFloatBuffer().apply {
            put(textureCoords)
            position(0)
        }
    }

    /**
     * Preview sizes feed setAspectFitMatrix; at rotation 0 or 180 width and height are passed
     * swapped.
     */
    private var previewWidth: Int = -1
    fun setPreviewWidth(width: Int) {
        this.previewWidth = width
    }

    private var previewHeight: Int = -1
    fun setPreviewHeight(height: Int) {
        this.previewHeight = height
    }

    /**
     * Must run on the GL thread with the texture's context current; each call creates a new
     * SurfaceTexture that replaces the previous reference.
     */
    override fun setTextureId(textureId: Int) {
        this.textureId = textureId
        val texture = SurfaceTexture(textureId)
        surfaceTexture = texture
        surfaceTextureCallback?.invoke(texture)
    }

    override fun drawFrame(timestamp: Long) {
        if (textureId == -1)
            return

        // The matrix is built only once, after the frame, view and preview sizes are set. Later
        // changes to sizes or rotation have no effect once it exists.
        if (transformMatrix == null &&
            frameWidth != -1 &&
            frameHeight != -1 &&
            previewWidth != -1 &&
            previewHeight != -1 &&
            viewWidth != -1 &&
            viewHeight != -1) {
            // The non-null array makes the null check above fail on later frames, so sizes set
            // afterwards are ignored.
            transformMatrix = FloatArray(16).apply {
                // 矩阵变换, 保持宽高比
                if (rotation == 0 || rotation == 180) {
                    // Example: a 1920x1080 preview at rotation 0 is passed as 1080 wide by 1920
                    // tall, taking the portrait branch; at rotation 90 it goes in as 1920x1080.
                    setAspectFitMatrix(
                        this,
                        previewHeight,
                        previewWidth,
                        viewWidth,
                        viewHeight)
                } else {
                    setAspectFitMatrix(
                        this,
                        previewWidth,
                        previewHeight,
                        viewWidth,
                        viewHeight
                    )
                }
            }

            // Rotation 0 maps the top-left vertex to (0,0), which flips the default coordinates
            // vertically; 90, 180 and 270 each move the corner assignment one step further.
            val rotatedCoords =
                when (rotation) {
                    0 -> floatArrayOf(
                        0f, 0f,
                        0f, 1f,
                        1f, 0f,
                        1f, 1f
                    )

                    90 -> floatArrayOf(
                        0f, 1f,
                        1f, 1f,
                        0f, 0f,
                        1f, 0f
                    )

                    180 -> floatArrayOf(
                        1f, 1f,
                        1f, 0f,
                        0f, 1f,
                        0f, 0f
                    )

                    270 -> floatArrayOf(
                        1f, 0f,
                        0f, 0f,
                        1f, 1f,
                        0f, 1f
                    )

                    else -> null
                }

            // 其他角度保留原有纹理坐标
            if (rotatedCoords != null) {
                // clear resets the position to 0 and the limit to capacity before the 8 floats go
                // in, and position(0) rewinds them for GL.
                textureBuffer.clear()
                textureBuffer.put(rotatedCoords)
                textureBuffer.position(0)
            }
        }


        // Shaders are compiled lazily in the first draw, because GL calls need the context current
        // on the drawing thread.
        if (program == -1) {
            val vertexShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER).apply {
                // Transforms each quad corner by uMatrix and passes the texture coordinate and
                // alpha through to the fragment stage.
                GLES20.glShaderSource(this,
                    "attribute vec4 aPosition;" +
                            "precision mediump float;" +
                            "uniform mat4 uMatrix;" +
                            "attribute vec2 aCoordinate;" +
                            "varying vec2 vCoordinate;" +
                            "attribute float alpha;" +
                            "varying float inAlpha;" +
                            "void main() {" +
                            "    gl_Position = uMatrix*aPosition;" +
                            "    vCoordinate = aCoordinate;" +
                            "    inAlpha = alpha;" +
                            "}"
                )
                GLES20.glCompileShader(this)
            }

            val fragmentShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER).apply {
                // The texture is bound as GL_TEXTURE_EXTERNAL_OES, so it needs samplerExternalOES
                // and this extension; the output alpha comes from the attribute, not from the
                // image.
                GLES20.glShaderSource(this,
                    "#extension GL_OES_EGL_image_external : require\n" +

                            "precision mediump float;" +
                            "varying vec2 vCoordinate;" +
                            "varying float inAlpha;" +

                            "uniform samplerExternalOES uTexture;" +

                            "void main() {" +
                            "  vec4 color = texture2D(uTexture, vCoordinate);" +
                            "  gl_FragColor = vec4(color.r, color.g, color.b, inAlpha);" +
                            "}"
                )
                GLES20.glCompileShader(this)
            }

            program = GLES20.glCreateProgram().apply {
                GLES20.glAttachShader(this, vertexShaderId)
                GLES20.glAttachShader(this, fragmentShaderId)
                GLES20.glLinkProgram(this)
            }

            // Looked up by the names in the shader sources above, so renaming a shader variable
            // means renaming it here too.
            uMatrixLocation = GLES20.glGetUniformLocation(program, "uMatrix")
            aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition")
            uTextureLocation = GLES20.glGetUniformLocation(program, "uTexture")
            aCoordinateLocation = GLES20.glGetAttribLocation(program, "aCoordinate")
            alphaLocation = GLES20.glGetAttribLocation(program, "alpha")
        }

        GLES20.glUseProgram(program)
        // The texture goes on unit 0, and the sampler uniform is set to 0 to match.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniform1i(uTextureLocation, 0)
        // Linear filtering and clamp-to-edge wrapping are set again on the bound texture every
        // frame.
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())

        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)

        // Latches the newest image into the bound external texture before sampling; this needs the
        // context that owns the texture to be current.
        surfaceTexture?.updateTexImage()

        GLES20.glEnableVertexAttribArray(aPositionLocation)
        GLES20.glEnableVertexAttribArray(aCoordinateLocation)
        // transformMatrix must be non-null here, so frame, view and preview sizes have to be set
        // before drawing starts.
        GLES20.glUniformMatrix4fv(uMatrixLocation, 1, false, transformMatrix, 0)

        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glVertexAttribPointer(aCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        // alpha is never enabled as an array, so this constant 1 applies to every vertex and the
        // output is opaque.
        GLES20.glVertexAttrib1f(alphaLocation, 1f)
        // Four strip vertices give the two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }
}
