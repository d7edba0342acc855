/*
 * Handles one click on the change-background edit screen, chosen by caseIndex 0 to 4, with
 * capturedTarget cast to ChangeBackgroundEditActivity. The visibility of binding.llPart3 serves as
 * the page state the branches share: VISIBLE marks the save page and INVISIBLE the cutout page.
 * Branch 3 returns to the cutout page by making it INVISIBLE again. Other branches show the exit
 * prompt, open the gallery picker, or share depending on the app package, and any other index
 * throws NullPointerException.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.di.AppComponent
import app.base.di.AppComponentHolder
import ad.log.Logger
import app.feature.editor.background.R
import app.changebg.impl.NoOpIntegerConsumer
import app.gallery.popup.ShareDialogFragment as ShareDialog
import app.init3.AppSdk
import app.init3.EventDispatcher
import change.background.edit.ChangeBackgroundEditActivity
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import es.dmoral.toasty.R as ToastyR
import es.dmoral.toasty.Toasty

// Click handlers of the change-background edit screen; caseIndex selects the button.
class ChangeBgClickAction(
    val caseIndex: Int,
    val capturedTarget: Any
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                val env = (capturedTarget as ChangeBackgroundEditActivity)
                // On the save page, back finishes the activity at once, and on the cutout page it
                // asks first; if llPart3 is GONE the click does nothing.
                if (env.binding.llPart3.visibility == View.VISIBLE) {
                    EventDispatcher.logError("Z_backgroud_save_page_return")
                    (capturedTarget as ChangeBackgroundEditActivity).finish()
                } else if ((capturedTarget as ChangeBackgroundEditActivity).binding.llPart3.visibility == View.INVISIBLE) {
                    EventDispatcher.logError("Z_backgroud_cutout_page_return")
                    val activity = capturedTarget as ChangeBackgroundEditActivity
                    val title: String = (capturedTarget as ChangeBackgroundEditActivity).getString(R.string.change_bg_exit_tip1)
                    val message: String = (capturedTarget as ChangeBackgroundEditActivity).getString(R.string.change_bg_exit_tip2)
                    // This is the same prompt the cancel branch shows, built from the two
                    // change_bg_exit_tip strings as title and message.
                    activity.showQuitPopup(title, message)
                }
            }
            1 -> {
                EventDispatcher.logError("Z_backgroud_cutout_cannel_click")
                val activity = capturedTarget as ChangeBackgroundEditActivity
                val title: String = (capturedTarget as ChangeBackgroundEditActivity).getString(R.string.change_bg_exit_tip1)
                val message: String = (capturedTarget as ChangeBackgroundEditActivity).getString(R.string.change_bg_exit_tip2)
                activity.showQuitPopup(title, message)
            }
            2 -> {
                EventDispatcher.logError("Z_backgroud_cutout_add_click")
                val bundle = Bundle()
                // The gallery dialog receives jump_type set to ChangeBgEditActivity as its only
                // argument.
                bundle.putString("jump_type", "ChangeBgEditActivity")
                val galleryDialogFragment = GalleryDialogFragment()
                galleryDialogFragment.arguments = bundle
                galleryDialogFragment
                        .showForResult((capturedTarget as ChangeBackgroundEditActivity).supportFragmentManager, "GalleryDialogFragment")
                        .subscribe(
                            NoOpIntegerConsumer,
                            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                        )
            }
            3 -> {
                val env = (capturedTarget as ChangeBackgroundEditActivity)
                EventDispatcher.logError("Z_backgroud_save_goon_click")
                // Parts 1 and 2 are shown and part 3 is hidden with INVISIBLE rather than GONE, so
                // a later back click counts as leaving the cutout page and prompts.
                env.binding.llPart1.visibility = View.VISIBLE
                (capturedTarget as ChangeBackgroundEditActivity).binding.llPart2.visibility = View.VISIBLE
                (capturedTarget as ChangeBackgroundEditActivity).binding.llPart3.visibility = View.INVISIBLE
                val stickerView = (capturedTarget as ChangeBackgroundEditActivity).stickerView
                // The sticker view stops taking touch input, and invalidate forces a redraw in
                // that state.
                stickerView.isInteractive = false
                stickerView.invalidate()
            }
            4 -> {
                Logger.scoped("magic:cam").log("name = " + AppSdk.packageName)
                // Sharing opens only when the running package name equals this one value; every
                // other package gets a short info toast instead.
                if (AppSdk.packageName == "com.mc.cpyr.mhds") {
                    EventDispatcher.logError("Z_backgroud_save_share_click")
                    val shareDialog = ShareDialog()
                    shareDialog.showForResult((capturedTarget as ChangeBackgroundEditActivity).supportFragmentManager, "shareDialog")
                } else {
                    val baseAppComponent: AppComponent = AppComponentHolder.baseAppComponent
                    val application: Application = baseAppComponent.application
                    // The toast uses the application context from the app component and shows an
                    // info icon tinted with the info color, with the default text color.
                    Toasty.custom(
                        application, "暂不支持分享功能",
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT, true, true
                    ).show()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
