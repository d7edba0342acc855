package app.lock.scenes.ui.popup.page.anim.viewmodel

import androidx.lifecycle.ViewModel
import lock.scenes.popup.PopupScenesParam

/**
 * The model of a style page opened with a [PopupScenesParam] ("entity"): the param, and the page's
 * window settings [winMsgs] read from it.
 */
open class ScenesViewModel : ViewModel() {

    /**
     * Must be set before winMsgs is read. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var param: PopupScenesParam

    /** The auto-open delay in s (on when > 0; LottieStyleFactory carries it in unusedCount) and the close button. */
    class WinSettings(val sliceThreeWeight: Int, val closeEnabled: Boolean)

    /**
     * A new WinSettings is made on every read, so it always follows the current param.
     */
    val winMsgs: WinSettings
        get() = WinSettings(param.unusedCount, param.closeAble)
}
