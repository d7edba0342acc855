/*
 * Feeds the progress animation's events into LoadingResultDialogFragment. Message text becomes the
 * percentage label and the bar value, and the end event marks the scan finished and asks the
 * fragment to complete.
 */
package app.syrirel.loadingresult

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent
import app.log.VLog

internal class ScanProgressObserver(private val outerFragment: LoadingResultDialogFragment) : Observer<AnimationEvent> {

    override fun onChanged(event: AnimationEvent) {
        if (event.isMessage()) {
            val text = event.text
            if (text != null) {
                try {
                    // Text such as "42.7" parses to 42.7 and truncates to 42, which is shown as
                    // "42%". Text that cannot be parsed is logged and sets the bar to 10.
                    val value = text.toFloat().toInt()
                    outerFragment.binding.loadingResultScanProgressTv.text = "$value%"
                    outerFragment.binding.loadingResultScanProgress.progress = value
                } catch (e: Exception) {
                    VLog.scoped("LoadingResultDialogFragment").error("param err ->${e.message}")
                    outerFragment.binding.loadingResultScanProgress.progress = 10
                }
            }
        } else if (event.isEnd()) {
            outerFragment.scanFinished = true
            LoadingResultDialogFragment.finishIfReady(outerFragment)
        }
    }

}
