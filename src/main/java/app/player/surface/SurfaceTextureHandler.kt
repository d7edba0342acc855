/*
 * Invoked with a SurfaceTexture, it stops any pending pipeline and replaces it with a non-looping
 * AudioPipeline that draws to a Surface over that texture. It then attaches a frame listener,
 * advances the pipeline, runs it on the player's executor and records the size on the encoder
 * config.
 */
package app.player.surface

import android.graphics.SurfaceTexture
import android.view.Surface
import app.player.surface.audio2.AudioPipeline
import app.render.oes.VideoEncoderConfig
import kotlin.jvm.internal.Ref

class SurfaceTextureHandler(
    val player: EncoderUtil,
    val target: VideoEncoderConfig,
    val width: Int,
    val height: Int
) : Function1<SurfaceTexture, Unit> {

    override fun invoke(texture: SurfaceTexture) {
        // Throws if sourcePath is null, before the old task is stopped.
        val path = player.sourcePath!!
        val surface = Surface(texture)
        val oldTask = player.pendingTask
        oldTask?.stop()

        val newTask: MediaPipeline = AudioPipeline(path, null, surface).also {
            it.looping = false
        }
        player.pendingTask = newTask

        // Starts at zero and is shared by reference with the listener.
        val streamId = Ref.LongRef().apply { element = 0L }
        val listener = EncoderFrameListener(player, streamId)
        player.pendingTask!!.setListener(listener)
        player.pendingTask!!.advance()

        player.executor.execute(player.pendingTask!!)
        // Width and height go in crossed, so input 1920x1080 gives target height 1920 and width
        // 1080.
        target.height = width
        target.width = height
    }
}
