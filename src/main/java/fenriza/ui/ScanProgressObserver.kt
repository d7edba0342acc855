/*
 * Drives the scan fragment's progress label and bar from message events. An end event marks the
 * fragment ready and lets it finish loading.
 */
package fenriza.ui

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent
import app.log.VLog
import com.mc.cpyr.module_magic_camera.view.fragment.GoogleCameraScanFragment

internal class ScanProgressObserver<T>(private val host: GoogleCameraScanFragment) :
  Observer<T> {
  override fun onChanged(data: T?) {
    data as AnimationEvent
    if (data.isMessage()) {
      data.text?.let {
        try {
          // The text is parsed as a float and truncated, so "42.7" shows 42%. Text that cannot be
          // parsed leaves the label as it was and sets the bar to 10.
          val result = it.toFloat().toInt()
          host.getBinding().loadingResultScanProgressTv.text = "$result%"
          host.getBinding().loadingResultScanProgress.progress = result
        } catch (e: Exception) {
          VLog.scoped("GoogleCameraScanFragment").error("param err ->" + e.message)
          // 兜底进度条
          host.getBinding().loadingResultScanProgress.progress = 10
        }
      }
    } else if (data.isEnd()) {
      host.isReady = true
      host.finishLoadingIfReady()
    }
  }
}
