/*
 * Handles share dialog results; only status 300 or 301 goes on. It stores the status as the view
 * model's lastPercent and re-registers a single OutputStateObserver on statusText. It then shows a
 * loading dialog titled with the share tips and starts sharing the video at path.
 */
package app.preview.fusion

import android.os.Bundle
import app.loading.ui.LoadingDialogFragment
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import app.cache.fusion.StringResources
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShareDialogResultConsumer(private val fragment: PreviewOutputFragment, private val path: String) : Consumer<Int> {
    override fun accept(status: Int) {
        // Any other status is ignored, and nothing is observed or shown.
        if (status == 300 || status == 301) {
            fragment.vm.lastPercent = status
            // Removing the existing observers first keeps one observer on statusText even when a
            // share is started more than once.
            fragment.vm.statusText.removeObservers(fragment.viewLifecycleOwner)
            fragment.vm.statusText.observe(fragment.viewLifecycleOwner,
                OutputStateObserver(fragment))
            val tips = fragment.getString(StringResources.preview_prepare_to_share_tips_tx)
            val dialog = LoadingDialogFragment()
            val arguments = Bundle()
            if (tips != null) {
                arguments.putString("param_title", tips)
            }
            dialog.arguments = arguments
            // Results from the loading dialog go to UploadFailedToastHandler, and the dialog is
            // shown before doShareVideo is called.
            dialog.showForResult(fragment.parentFragmentManager, "CommonProgressDialogFragment")
                .subscribeBy(onNext = UploadFailedToastHandler(fragment))
            fragment.vm.doShareVideo(fragment.requireContext(), path)
        }
    }
}
