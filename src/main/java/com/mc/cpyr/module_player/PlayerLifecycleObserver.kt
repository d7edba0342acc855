/*
 * Ties a VideoPlayer to an Android lifecycle. Resuming restarts the video view and playback and
 * posts a PLAYING status. Pausing pauses both the view and the player. Destruction clears overlay
 * views, releases the underlying player and posts COMPLETE. All other lifecycle events are
 * ignored.
 */
package com.mc.cpyr.module_player

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player.ui.PlayStatus
import app.player.ui.VideoPlayer

class PlayerLifecycleObserver(private val player: VideoPlayer) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                player.videoView.onResume()
                Log.i("player", "start play")
                player.videoPlayer.play()
                // postValue lets the status be published from any thread, and observers receive it
                // on the main thread.
                player.stateLiveData.postValue(PlayStatus(PlayState.PLAYING))
            }

            Lifecycle.Event.ON_PAUSE -> {
                player.videoView.onPause()
                player.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // overlayFrameLayout may be null, so the safe call skips clearing when there is no
                // overlay.
                player.videoView.overlayFrameLayout?.removeAllViews()
                player.videoPlayer.release()
                player.stateLiveData.postValue(PlayStatus(PlayState.COMPLETE))
            }

            else -> {}
        }
    }
}
