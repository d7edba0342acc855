package app.preview.fusion

import android.os.Bundle
import app.loading.ui.LoadingDialogFragment
import app.cache.fusion.StringResources
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShareStateObserver2<T>(private val owner: OutputOwner, private val path: String) : Consumer<Int> {
    override fun accept(status: Int?) {
        // Only statuses 300 and 301 start sharing; every other value, including null, is ignored.
        if (status == 300 || status == 301) {
            // The null check is safe here because status has just matched 300 or 301.
            owner.outer.viewModel.lastPercent = status!!
            owner.outer.viewModel.statusText.observe(owner.outer.viewLifecycleOwner,
                OutputStateObserver(owner.outer))
            val tips = owner.outer.getString(StringResources.preview_prepare_to_share_tips_tx)
            val dialog = LoadingDialogFragment()
            val arguments = Bundle()
            if (tips != null) {
                arguments.putString("param_title", tips)
            }
            dialog.arguments = arguments
            dialog.showForResult(owner.outer.parentFragmentManager, "CommonProgressDialogFragment")
                .subscribeBy(onSuccess = UploadFailedToastHandler(owner.outer))
            // Sharing starts after the progress dialog is shown, and the status observer is
            // attached first so it sees the updates.
            owner.outer.viewModel.doShareVideo(owner.outer.requireContext(), path)
        }
    }
}
