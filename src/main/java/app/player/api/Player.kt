/*
 * Declares the operations a video player must offer: creating, preparing, starting and releasing
 * it, plus playback settings, position and video metadata. Events come back through four
 * single-method listener interfaces that callers register with the setters.
 */
package app.player.api

import android.view.Surface
import app.player.model.VideoMetadata
import java.io.IOException

/**
 * 播放器接口
 */
interface Player {

    val currentPosition: Int
    val playerType: String
    val metadata: VideoMetadata

    fun setOnPreparedListener(listener: PreparedListener)
    /**
     * May throw any exception, so callers must be ready for a general failure when creating the
     * player.
     */
    @Throws(Exception::class)
    fun createPlayer()
    fun setOnCompletionListener(listener: CompletionListener)
    fun setOnRenderingStartListener(listener: RenderingStartListener)
    fun setMuted(muted: Boolean)
    fun setOnErrorListener(listener: ErrorListener)
    fun pause()
    fun prepareAsync()
    fun release()
    fun reset()
    fun seekTo(position: Int)
    @Throws(IOException::class)
    fun setDataSource(dataPath: String)
    fun setLooping(looping: Boolean)
    fun setScreenOnWhilePlaying(on: Boolean)
    fun setSurface(surface: Surface)
    fun start()
    fun stop()

    interface PreparedListener {
        fun onPrepared()
    }

    interface CompletionListener {
        fun onCompletion()
    }

    interface RenderingStartListener {
        fun onRenderingStart()
    }

    interface ErrorListener {
        /**
         * Carries two numeric codes plus a text message; the message may be empty.
         */
        fun onError(what: Int, extra: Int, message: String)
    }

}
