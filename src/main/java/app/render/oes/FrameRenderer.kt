/*
 * Contract for renderers: take a GL texture id, then draw frames.
 */
package app.render.oes

interface FrameRenderer {
    /* 切换到opengl线程设置 */
    fun setTextureId(textureId: Int)

    /* 切换到opengl线程渲染 */
    fun drawFrame(timestamp: Long)
}
