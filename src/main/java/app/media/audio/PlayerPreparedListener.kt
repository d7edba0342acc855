/*
 * Starts playback as soon as the player it is registered on finishes preparing.
 */
package app.media.audio

import android.media.MediaPlayer

internal object PlayerPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
    }
}
