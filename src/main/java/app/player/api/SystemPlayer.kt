/*
 * Adapts Android's MediaPlayer to the Player contract. It forwards playback calls and turns
 * MediaPlayer's completion, prepared, error and rendering-start callbacks into calls on the
 * registered listener fields. createPlayer must run first, because every other method uses the
 * lateinit mediaPlayer and throws before it is set. setDataSource reads rotation, size and
 * duration into metadata before passing the path to the player.
 */
package app.player.api

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.view.Surface
import app.player.model.VideoMetadata

class SystemPlayer : BasePlayer() {

    /**
     * [MediaPlayer]播放器
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Updated in place by each setDataSource call, so fields can keep earlier values if parsing
     * fails partway.
     */
    override val metadata = VideoMetadata()

    override val currentPosition: Int
        get() = mediaPlayer.currentPosition

    override fun createPlayer() {
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnCompletionListener {
            // 播放结束
            completionListener?.onCompletion()
        }
        mediaPlayer.setOnPreparedListener {
            // 准备就绪
            preparedListener?.onPrepared()
        }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            // 错误事件
            errorListener?.onError(what, extra, "")
            // Returning false tells MediaPlayer the error was not handled, so it then also invokes
            // the completion callback.
            return@setOnErrorListener false
        }
        mediaPlayer.setOnInfoListener { _, what, _ ->
            // 更多信息
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    // 视频开始渲染
                    renderingStartListener?.onRenderingStart()
                }
            }
            return@setOnInfoListener false
        }
    }

    override fun setMuted(muted: Boolean) {
        val value: Float = if (muted) 0.0f else 1.0f
        mediaPlayer.setVolume(value, value)
    }

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun prepareAsync() {
        mediaPlayer.prepareAsync()
    }

    override fun release() {
        mediaPlayer.release()
    }

    override fun reset() {
        mediaPlayer.reset()
    }

    override fun seekTo(position: Int) {
        mediaPlayer.seekTo(position)
    }

    override fun setDataSource(dataPath: String) {
        // 获取视频元数据
        val retriever = MediaMetadataRetriever()
        // Declared outside the try so the values survive after the retriever is released in
        // finally; if reading throws, the exception propagates and mediaPlayer never receives the
        // source.
        val rotation: String?
        val width: String?
        val height: String?
        val duration: String?
        try {
            retriever.setDataSource(dataPath)
            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
        }
        try {
            // Absent keys become 0, but a non-numeric value stops the block partway: with rotation
            // "90", width "1920" and a non-numeric height, rotation and width are stored while
            // height and duration keep their previous values.
            metadata.rotation = rotation?.toInt() ?: 0
            metadata.width = width?.toInt() ?: 0
            metadata.height = height?.toInt() ?: 0
            metadata.duration = duration?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        mediaPlayer.setDataSource(dataPath)
    }

    override fun setLooping(looping: Boolean) {
        mediaPlayer.isLooping = looping
    }

    override fun setScreenOnWhilePlaying(on: Boolean) {
        mediaPlayer.setScreenOnWhilePlaying(on)
    }

    override fun setSurface(surface: Surface) {
        mediaPlayer.setSurface(surface)
    }

    override fun start() {
        mediaPlayer.start()
    }

    override fun stop() {
        mediaPlayer.stop()
    }

    override val playerType: String = "DefaultSystemPlayer"
}
