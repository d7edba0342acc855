package app.ext.view.common.ktx.util

import android.app.Dialog
import androidx.fragment.app.Fragment
import app.preview.dialog.PreviewTipsDialog
import app.base.di.AppComponentHolder.AppStrings
import app.preview.R

/**
 * The prompt a page shows when its unlock ad failed or was closed early (preview_ad_tips_tx):
 * [OnConfirm.setOnConfirm] gets the action its positive button runs.
 */
fun Fragment.adFailedDialog(): AdFailedPrompt {
    // Empty title; only the message is shown.
    val dialog = PreviewTipsDialog.newInstance("", AppStrings.getString(R.string.preview_ad_tips_tx))
    return AdFailedPrompt(dialog.showForResult(childFragmentManager, "PreviewTipsDialogFragment"))
}

/** The shown ad-failed prompt's result. */
class AdFailedPrompt(private val result: io.reactivex.rxjava3.core.Observable<Int>) {
    fun setOnConfirm(action: () -> Unit) {
        // Only the positive button runs the action; any other answer is ignored.
        result.subscribe { if (it == Dialog.BUTTON_POSITIVE) action() }
    }
}
