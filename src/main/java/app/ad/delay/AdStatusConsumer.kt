/*
 * Handles ad status updates for a popup scene: a successful show hides the fragment's content
 * layout, and an error or close resumes the suspended caller with true.
 */
package app.ad.delay

import android.view.View
import app.junk.model.ResultConsumer
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    private val fragment: PopupScenesFragment,
    private val continuation: Continuation<Boolean>
) : ResultConsumer<T> {

    override fun accept(status: T) {
        // The nullable cast lets a null status fall to the else branch, which ignores it like any
        // other status.
        when (status as AdStatus?) {
            AdStatus.SHOW_SUCCESS -> {
                fragment.binding.contentLayout.visibility = View.GONE
            }
            AdStatus.ERROR, AdStatus.CLOSE -> {
                continuation.resume(true)
            }
            else -> {}
        }
    }
}
