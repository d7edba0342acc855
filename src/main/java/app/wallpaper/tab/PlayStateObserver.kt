/*
 * Reacts to player state changes by showing or hiding the holder's image view, and logs each
 * handled state.
 */
package app.wallpaper.tab

import android.view.View
import androidx.lifecycle.Observer
import app.log.VLog
import com.mc.cpyr.module_player.PlayState
import app.player.ui.PlayStatus

class PlayStateObserver<T : Any>(
    private val holder: DetailStatusObserver
): Observer<T> {
    override fun onChanged(value: T) {
        val v = value as PlayStatus
        // BUFFERING always shows the image. READY hides it for video content and shows it for
        // image content, and leaves it unchanged if neither applies. PLAYING and COMPLETE only
        // log, and every other state is ignored.
        when (v.state) {
            PlayState.BUFFERING -> {
                VLog.scoped("magic:cam").info("PlayState.BUFFERING")
                holder.imageView.visibility = View.VISIBLE
            }
            PlayState.READY -> {
                VLog.scoped("magic:cam").info("PlayState.READY")
                holder.fragment.run {
                    if (isVideoType()) {
                        holder.imageView.visibility = View.GONE
                    } else if (isImageType()) {
                        holder.imageView.visibility = View.VISIBLE
                    }
                }
            }
            PlayState.PLAYING -> {
                VLog.scoped("magic:cam").info("PlayState.PLAYING")
            }
            PlayState.COMPLETE -> {
                VLog.scoped("magic:cam").info("PlayState.COMPLETE")
            }
            else -> {}
        }
    }
}
