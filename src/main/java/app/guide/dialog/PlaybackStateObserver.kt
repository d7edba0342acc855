/*
 * Reacts to player status changes for FusionGuideDialogFragment by updating its views and result.
 * PLAYING hides the loading view. ERROR sets result -2 and dismisses. COMPLETE only logs.
 */
package app.guide.dialog

import android.view.View
import androidx.lifecycle.Observer
import app.media.utils.PlayStatus
import com.mc.cpyr.amazing.player.PlayState
import app.ui.binding.PlayerBinding as TplistFragmentFusionGuideBinding

internal class PlaybackStateObserver<T>(
    private val outer: FusionGuideDialogFragment,
    private val binding: TplistFragmentFusionGuideBinding
) :
    Observer<T> {
    override fun onChanged(o: T) {
        // Unchecked cast: a value of any other type throws ClassCastException here.
        val playerState: PlayStatus = o as PlayStatus
        outer.logger.info("播放状态改变: " + playerState)

        // Any other state leaves the views and result unchanged.
        when (playerState.state) {
            PlayState.PLAYING -> {
                binding.loading.visibility = View.GONE
                outer.logger.warn("隐藏加载动画")
            }

            PlayState.COMPLETE -> {
                outer.logger.info("播放完成")
            }

            PlayState.ERROR -> {
                outer.logger.warn("播放失败，进行处理")
                outer.setResult(-2)
                outer.dismissAllowingStateLoss()
            }

            else -> {

            }
        }
    }
}
