/*
 * Observes playback status on the fusion output page. Each change shows a debug toast through the
 * fragment's logger and updates the binding's progress view by the state's ordinal; other ordinals
 * leave it unchanged.
 */
package app.preview.fusion

import androidx.lifecycle.Observer
import app.media.utils.PlayStatus
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionOutputFragment

class PlaybackStateObserver<T>(
        val fragment: PreviewFusionOutputFragment
) :   Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the observed value is not a PlayStatus.
        val status = t as PlayStatus
        fragment.getLogger().showToast("播放状态改变: $status")
        // 按播放状态的枚举序号切换加载视图
        when (status.state.ordinal) {
            2 -> {
                PreviewFusionOutputFragment.getBinding(fragment).progress.setLoading(false)
            }
            3 -> {
                PreviewFusionOutputFragment.getBinding(fragment).progress.setLoading(true)
                PreviewFusionOutputFragment.getBinding(fragment).progress.hide()
            }
        }
    }
}
