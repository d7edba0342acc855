/*
 * Maps ad statuses onto the popup. A successful show hides the fragment's content layout, and a
 * close or error resumes the waiting coroutine with true.
 */
package app.ad.delay

import android.view.View
import app.databinding.FragmentPopupScenesBinding
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusHandler<T>(private val fragment: AdViewHolder, private val continuation: Continuation<Boolean>) :
    ResultConsumer<Any?> {
    override fun accept(status: Any?) {
        // A null status returns early, and any other status does nothing.
        when (status as AdStatus? ?: return) {
            AdStatus.SHOW_SUCCESS -> {
                (fragment
                    .popupFragment
                    .binding as FragmentPopupScenesBinding)
                    .contentLayout.visibility = View.GONE
            }
            AdStatus.CLOSE, AdStatus.ERROR -> {
                continuation.resume(true)
            }
            else -> {}
        }
    }
}
