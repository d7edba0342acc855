/*
 * Reacts to save-to-album results on the output page by resource state. SUCCESS marks the fragment
 * as saved, shows the saved text, hides the save layout, logs events and opens a notify dialog
 * whose result goes to NotifyDialogResultConsumer. ERROR clears the saved flag and shows a failure
 * toast, and LOADING only logs. Each branch also writes a line under the "preview::" log scope.
 */
package app.preview.fusion

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.di.AppComponentHolder
import app.common.resource.Resource
import app.cache.fusion.StringResources
import app.log.VLog
import app.preview.dialog.PreviewNotifyDialogFragment
import app.init3.EventDispatcher
import app.text.helpers.TextHelper
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import es.dmoral.toasty.Toasty

class PreviewOutputEventObserver(private val fragment: PreviewOutputFragment) : Observer<Resource<*>> {
    override fun onChanged(s: Resource<*>) {
        // In this observer Loaded is the successful save, ResourceError only logs, and
        // InProgress is the failed save.
        when (s.state) {
            Resource.State.SUCCESS -> {
                EventDispatcher.logError("Z_videocreation_save_Photoalbum")
                // isLastSaved holds the outcome of the latest save, so a later ERROR resets it to
                // false.
                fragment.isLastSaved = true
                fragment.binding.tvSuccess.text =
                        fragment.getString(StringResources.preview_video_save_to_album_already_tx)
                fragment.binding.saveLayout.visibility = View.GONE
                EventDispatcher.logError("Z_photo_saved_succeed_popup_show")
                // showForResult returns a stream of the dialog's result, which is handed to the
                // NotifyDialogResultConsumer object.
                PreviewNotifyDialogFragment().showForResult(fragment.childFragmentManager, "PreviewNotifyDialogFragment")
                    .subscribe(NotifyDialogResultConsumer)
                // The template title event is sent only when both the template and its tempTitle
                // are non-null.
                fragment.template?.tempTitle?.let {
                    TextHelper.sendPairAsLog("module",
                        it,"Z_photo_saved_show"
                    )
                }
                VLog.scoped("preview::").log("success ....")
            }
            Resource.State.LOADING -> {
                VLog.scoped("preview::").log("loading ....")
            }
            Resource.State.ERROR -> {
                fragment.isLastSaved = false
                val message = fragment.getString(StringResources.preview_tips_save_failed_tx)
                // In the Toasty.custom call below, the 0 is the short toast duration, and the two
                // true flags show the icon and tint the background with the info color.
                val application = AppComponentHolder.baseAppComponent.application()
                // info-style toast shown with the application context
                Toasty.custom(application, message,
                    AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor), 0, true, true)
                    .show()
                VLog.scoped("preview::").log("error ....")
            }
        }
    }
}
