/*
 * Draws video frames that a producer writes into a Surface onto a GL view, as one textured quad
 * sampled from an external OES texture. onSurfaceCreated builds the texture, its SurfaceTexture
 * and the shader program, stores their handles in the shared GlResources, and hands a Surface
 * wrapping the texture to the registered SurfaceListener. Each queued frame sets frameAvailable
 * and requests a render; onDrawFrame then latches it with updateTexImage and draws it only while
 * renderEnabled is true, using the matrix built by updateVideoSize. Calls that carry a videoTag
 * take effect only when it equals this renderer's tag.
 */
package alpha.render.normal

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import android.view.Surface
import app.base.di.AppComponentHolder
import app.clips.alpha.player.gl.program.GlProgram
import app.clips.alpha.player.gl.program.GlResources
import app.player.gl.GlConstants
import com.media.video.alpha.core.view.AlphaVideoView
import app.render.matrix.setAspectFitMatrix
import com.cc.bb.module_clips.alpha_player.model.ScaleType
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The tag lets several renderers receive the same start, stop and size calls while each acts only
 * on its own video; fragmentShader is the asset name compiled in onSurfaceCreated.
 */
class NormalVideoRenderer(
    private val alphaVideoView: AlphaVideoView, private val tag: Int,
    // An overlay layer (NormalOverlayRenderer) draws blended over the layers below instead of clearing them.
    private val fragmentShader: String = "frag_normal.sh", private val overlay: Boolean = false
) : AlphaRenderer {

    /**
     * Layout size from the last accepted updateVideoSize call, used only to build the fit matrix.
     */
    private var mViewWidth: Int = 0
    private var mViewHeight: Int = 0

    // 播放视频的 默认为0
    internal var rotation = 0

    /**
     * Stays 0 until onSurfaceCreated generates the external texture.
     */
    private var textureId = 0
    /**
     * Assigned in onSurfaceCreated; onFrameAvailable can only fire after that, so onDrawFrame
     * reaches updateTexImage only once this is set.
     */
    private lateinit var surfaceTexture: SurfaceTexture
    private var releaseSurfaceHandler: AlphaRenderer.SurfaceListener? = null

    private val logTag = "GLES - NormalVideoRenderer"
    private val glResourcesLazy = lazy { GlResources(AppComponentHolder.baseAppComponent.context().resources) }

    /**
     * Starts false, so nothing is drawn until startRendering with a matching tag or
     * setRendering(true).
     */
    private val renderEnabled = AtomicBoolean(false)
    /**
     * Written on the thread that delivers frame callbacks and consumed on the GL thread; several
     * frames arriving between draws collapse into one true value.
     */
    private val frameAvailable = AtomicBoolean(false)
    private val mvpMatrix = FloatArray(16)
    private var scaleType: ScaleType = ScaleType.ScaleAspectFill

    /**
     * requestRender makes the next onDrawFrame run at once, so the current texture is drawn even
     * before a new frame arrives.
     */
    override fun startRendering(videoTag: Int) {
        if (tag != videoTag)
            return
        renderEnabled.compareAndSet(false, true)
        alphaVideoView.requestRender()
    }

    override fun updateVideoSize(videoTag: Int, layoutWidth: Float, layoutHeight: Float, videoWidth: Float, videoHeight: Float, rotation: Int) {
        // Any zero or negative size, such as a layout not yet measured, leaves the matrix and
        // rotation untouched.
        if (layoutWidth <= 0 || layoutHeight <= 0 || videoWidth <= 0 || videoHeight <= 0)
            return
        if (tag != videoTag)
            return
        mViewWidth = layoutWidth.toInt()
        mViewHeight = layoutHeight.toInt()
        Log.d(logTag, "measureInternal: tag 匹配: $videoTag")
        Log.d(
            logTag,
            "measureInternal: viewWidth: $layoutWidth, viewWidth: $layoutHeight, videoWidth: $videoWidth, videoHeight: $videoHeight"
        )
        // An overlay's frame holds colour and mask side by side, so its picture is half as wide.
        val videoWith = (if (overlay) videoWidth / 2 else videoWidth).toInt()
        val videoHeight = videoHeight.toInt()

        Log.e("NormalVideoRenderer", "onVideoChanged: rotation = $rotation")
        this.rotation = rotation

        // The orientation is passed to GlResources before the matrix is rebuilt, so both follow
        // the same rotation.
        getGlResources().setVideoOrientation(this.rotation)

        // 垂直翻转矩阵
        Matrix.scaleM(mvpMatrix, 0, 1f, -1f, 1f)
        // 90 / 270 度时宽高互换
        if (rotation != 0 && rotation != 180) {
            // Example: a 1920x1080 frame at rotation 90 is fitted as 1080 wide by 1920 high; any
            // rotation other than 0 or 180 takes this branch.
            setAspectFitMatrix(mvpMatrix, videoHeight, videoWith, mViewWidth, mViewHeight)
        } else {
            setAspectFitMatrix(mvpMatrix, videoWith, videoHeight, mViewWidth, mViewHeight)
        }

        getGlResources().mvpMatrix = mvpMatrix
    }

    override fun setSurfaceListener(releaseSurfaceHandler: AlphaRenderer.SurfaceListener) {
        this.releaseSurfaceHandler = releaseSurfaceHandler
    }

    /**
     * Checks for GL errors.
     */
    fun checkGlError(op: String?) {
        // glGetError returns one pending error per call, so each check logs at most one error
        // under the op label.
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(logTag, "$op: glError $error")
        }
    }

    override fun stopRendering(videoTag: Int) {
        if (tag != videoTag) return
        // 状态切换了 才 开始渲染
        renderEnabled.compareAndSet(true, false)
        // The render request lets onDrawFrame run once more and see the disabled flag.
        alphaVideoView.requestRender()
    }

    override fun getTag(): Int = tag

    override fun setRendering(enabled: Boolean) {
        // Acts as a plain set to enabled; no render is requested, so the change shows at the next
        // draw.
        renderEnabled.compareAndSet(!enabled, enabled)
    }

    override fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }

    /**
     * 绘制视频帧
     */
    override fun onDrawFrame(glUnused: GL10) {
        // The flag is cleared before latching, so a frame queued during this draw raises it again
        // and triggers another draw; latching happens even while rendering is disabled, keeping
        // the texture current for when drawing resumes.
        if (frameAvailable.compareAndSet(true, false)) {
            try {
                surfaceTexture.updateTexImage()
            } catch (e: Exception) {
                // On failure the previous texture content is drawn again.
                e.printStackTrace()
            }
        }
        if (!renderEnabled.get()) {
            GLES20.glFinish()
            return
        }
        // Inside this block program, the locations and the vertex buffers resolve to GlResources
        // members.
        getGlResources().apply {
            // With this blend, a pixel of alpha 0.25 keeps 75 percent of what lies beneath; a
            // normal layer instead clears to opaque black.
            if (overlay) {
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            } else {
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            }

            //激活
            GLES20.glUseProgram(program)

            //传入矩阵
            GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0)

            // 将纹理绑定到纹理单元
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            // The sampler uniform is set to 0 to match texture unit 0 activated above.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glUniform1i(textureLocation, 0)

            //使顶点属性可用
            GLES20.glEnableVertexAttribArray(positionLocation)
            // 为顶点属性赋值
            GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
            //使顶点属性可用
            GLES20.glEnableVertexAttribArray(texCoordLocation)
            //为顶点属性赋值
            GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer)

            // 绘制
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            //禁止顶点数组的句柄
            GLES20.glDisableVertexAttribArray(positionLocation)
            GLES20.glDisableVertexAttribArray(texCoordLocation)
        }
        checkGlError("mPreFilter.draw")
    }

    override fun onFrameAvailable(surface: SurfaceTexture) {
        // requestRender schedules onDrawFrame on the GL thread, where the frame is actually
        // latched.
        frameAvailable.compareAndSet(false, true)
        alphaVideoView.requestRender()
    }

    /**
     * The viewport always covers the whole surface; fitting the video inside it is left to the
     * matrix.
     */
    override fun onSurfaceChanged(glUnused: GL10, width: Int, height: Int) {
        //设置了 视口
        GLES20.glViewport(0, 0, width, height)
    }

    /**
     * Order matters: the texture must exist before the SurfaceTexture, and the program and
     * locations must be stored before the Surface is handed out and frames start to be drawn.
     */
    override fun onSurfaceCreated(glUnused: GL10, config: EGLConfig) {

        // 触发 GlConstants 的初始化
        GlConstants.IDENTITY_MATRIX

        // 创建外部纹理
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        // Runs once, for the single generated texture.
        for (i in 0 until 1) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[i])
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR.toFloat())
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE)
        }

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        textureId = textures[0]

        Log.d(logTag, "prepareSurface: 生成普通 Render 纹理为: $textureId")
        checkGlError("glBindTexture textureID")

        // The SurfaceTexture attaches to this texture in the GL context current on this thread.
        surfaceTexture = SurfaceTexture(textureId)

        getGlResources().apply {
            // 顶点着色器
            val vertexShader = GlProgram.readShaderAsset(context, "vertex_normal.sh")
            // 片段着色器
            val textureFragmentShader = GlProgram.readShaderAsset(context, fragmentShader)

            // 获取shader对象，顶点着色器失败时不再编译片段着色器
            val vs: Int = GlProgram.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
            // When the vertex shader fails, the fragment shader is skipped and program stays 0.
            val fs: Int = if (vs != 0) GlProgram.compileShader(GLES20.GL_FRAGMENT_SHADER, textureFragmentShader) else 0

            // 失败时 program 为 0
            program = 0
            // 创建,绑定,连接 OpenGl ES 程序
            if (vs != 0 && fs != 0) {
                // 创建一个empty OpenGl ES program
                program = GLES20.glCreateProgram()
                // glCreateProgram returns 0 on failure, which leaves program at 0.
                if (program != 0) {
                    // 把顶点着色器添加到program
                    GLES20.glAttachShader(program, vs)
                    // 把片段着色器添加到program
                    GLES20.glAttachShader(program, fs)
                    //连接到着色器程序
                    GLES20.glLinkProgram(program)
                    // 创建连接状态检查
                    val linkStatus = IntArray(1)
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
                    if (linkStatus[0] != GLES20.GL_TRUE) {
                        GlProgram.logMessage(1, "Could not link program:" + GLES20.glGetProgramInfoLog(program))
                        GLES20.glDeleteProgram(program)
                        program = 0
                    }
                }
            }
        }

        // These names must match the shader declarations; a name not found yields -1.
        getGlResources().positionLocation = GLES20.glGetAttribLocation(getGlResources().program, "vPosition")
        getGlResources().texCoordLocation = GLES20.glGetAttribLocation(getGlResources().program, "inputTextureCoordinate")
        // 矩阵
        getGlResources().mvpMatrixLocation = GLES20.glGetUniformLocation(getGlResources().program, "uMVPMatrix")
        getGlResources().textureLocation = GLES20.glGetUniformLocation(getGlResources().program, "s_texture")

        getGlResources().textureId = textureId

        // The buffer size follows the view's measured size, not the video size.
        surfaceTexture.setDefaultBufferSize(alphaVideoView.getView().measuredWidth, alphaVideoView.getView().measuredHeight)
        surfaceTexture.setOnFrameAvailableListener(this)

        // A new Surface is created each time the GL surface is created; if no listener was set
        // beforehand, it is never delivered.
        val surface = Surface(surfaceTexture)
        if (releaseSurfaceHandler != null) {
            releaseSurfaceHandler!!.onSurfaceAvailable(surface)
        }
        // Resets the flag once setup is done; the producer's next queued frame sets it again and
        // leads to the first updateTexImage.
        frameAvailable.compareAndSet(true, false)
    }

    /**
     * GlResources is built on first use from the application context's resources and then shared
     * by every later call.
     */
    private fun getGlResources(): GlResources {
        return glResourcesLazy.value
    }

}
