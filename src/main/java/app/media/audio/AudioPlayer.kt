/*
 * Wraps a `MediaPlayer` that is created on first access, with attributes built once by
 * `AudioAttributesProvider`. It registers itself with the owner's lifecycle through
 * `AudioPlayerLifecycleObserver`. `isPrepared` and `state` are plain mutable fields for other code
 * to update.
 */
package app.media.audio

import android.media.MediaPlayer
import com.mc.cpyr.amazing.player.audio.AudioState
import com.mc.cpyr.amazing.player.audio.AudioPlayerLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class AudioPlayer(lifecycleOwner: LifecycleOwner) {
    var isPrepared: Boolean = false

    init {
        lifecycleOwner.lifecycle.addObserver(AudioPlayerLifecycleObserver(this))
    }

    private val audioAttributes = lazy(AudioAttributesProvider)
    val player: MediaPlayer by lazy {
        val player = MediaPlayer()
        player.setAudioAttributes(this.audioAttributes.value)
        player
    }
    var state = AudioState.NONE
}
