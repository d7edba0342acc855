package app.ad.delay

import android.view.View
import app.junk.model.ResultConsumer
import app.lock.ApiBindingFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    private val fragment: ApiBindingFragment,
    private val continuation: Continuation<Boolean>
) : ResultConsumer<T> {

    override fun accept(status: T) {
        // Failure or Finish resumes the continuation, so only one of them may arrive; a second
        // resume throws IllegalStateException.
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
