/*
 * Ties an ExoPlayerHelper to a lifecycle owner. Pause and resume are forwarded to the player view,
 * when its weak reference still holds one, and then to the player. Destroy clears the view's
 * overlay, detaches both listeners, releases the player and publishes COMPLETE.
 */
package com.mc.cpyr.amazing.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.media.utils.PlayStatus
import app.media.utils.ExoPlayerHelper

/**
 * 视频播放器生命周期管理器
 */
class AmazingVideoPlayerLifecycleObserver(private val player: ExoPlayerHelper) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                player.playerViewRef?.get()?.onPause()
                player.pause()
            }
            Lifecycle.Event.ON_RESUME -> {
                player.playerViewRef?.get()?.onResume()
                player.resume()
            }
            Lifecycle.Event.ON_DESTROY -> {
                player.playerViewRef?.get()?.overlayFrameLayout?.removeAllViews()
                // A null player skips release, but COMPLETE is still published and the reference
                // cleared.
                player.player?.let {
                    it.removeListener(player.videoListener)
                    it.removeListener(player.playerListener)
                    it.release()
                }
                player.playState.value = PlayStatus(PlayState.COMPLETE)
                // After this, the helper holds no player, so any later use must handle null.
                player.player = null
            }
            else -> {}
        }
    }
}
