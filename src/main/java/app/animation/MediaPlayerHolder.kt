/*
 * Holds one process-wide, nullable MediaPlayer that any caller may set, read or clear.
 */
package app.animation

import android.media.MediaPlayer

/**
 * 播放用的 MediaPlayer
 */
object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}
