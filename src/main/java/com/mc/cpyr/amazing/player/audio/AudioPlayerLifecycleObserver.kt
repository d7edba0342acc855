/*
 * Pauses the wrapped audio player when the owner pauses or stops, and resets and releases it on
 * destroy, recording each step in player.state.
 */
package com.mc.cpyr.amazing.player.audio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.media.audio.AudioPlayer
import com.mc.cpyr.amazing.player.audio.AudioState.DESTROY
import com.mc.cpyr.amazing.player.audio.AudioState.NONE
import com.mc.cpyr.amazing.player.audio.AudioState.PAUSE

/**
 * 音频生命周期管理器
 */
internal class AudioPlayerLifecycleObserver(private val player: AudioPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                // isAtLeast(NONE) holds for every AudioState because NONE is declared first, so
                // only the DESTROY check filters here and a released player is never paused.
                if(player.state.isAtLeast(NONE) && player.state != DESTROY) {
                    player.player.pause()
                    player.state = PAUSE
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                if(player.state.isAtLeast(NONE)) {
                    player.player.reset()
                    player.player.release()
                    // Setting DESTROY makes later ON_PAUSE or ON_STOP events skip the player.
                    player.state = DESTROY
                }
            }
            else -> {}
        }
    }

}
