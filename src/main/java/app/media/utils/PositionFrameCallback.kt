/*
 * Publishes the player's position and duration once per display frame. It posts a fresh callback
 * only while playState equals PLAYING, so any other status ends the chain.
 */
package app.media.utils

import android.view.Choreographer
import com.mc.cpyr.amazing.player.PlayState

class PositionFrameCallback(val context: ExoPlayerHelper) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        context.let {
            it.player?.let { player ->
                it.position.setValue(player.currentPosition)
                it.duration.setValue(player.duration)
            }

            // keep polling while playback is running
            if (it.playState.getValue() == PlayStatus(PlayState.PLAYING)) {
                Choreographer.getInstance()
                    .postFrameCallback(PositionFrameCallback(context))
            }
        }
    }
}
