/*
 * A StepRunner step that suspends until the purchase state in PurchaseStateHolder gives an answer.
 * If purchasedLiveData already holds true, it resumes with true at once. Otherwise it observes the
 * LiveData under the store's lifecycle and opens the subscription screen. VipObserver resumes the
 * wrapped continuation with the value it receives, which is true only when the purchase succeeded.
 */
package app.camera.image

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.lib.common.flow.step.StepRunner
import app.scenes.startFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * VIP checker
 */
class VipChecker(
    val store: LifecycleOwner,
    val context: Context,
    val onResult: () -> Unit,
) : StepRunner() {

    override suspend fun invoke(): Any {
        return suspendCoroutine<Boolean> { continuation ->
            val wrapped = StepRunner.StepContinuation(continuation)
            val purchasedLiveData = PurchaseStateHolder.purchasedLiveData

            if (purchasedLiveData.value == true) {
                wrapped.resume(true)
            } else {
                purchasedLiveData.observe(store, VipObserver(wrapped))

                context.startFragment("/preview/fm/subscribe")
                PurchaseStateHolder.logger.debug("step: Vip >>>> 前往 VIP 页面")
            }
        }
    }

    class VipObserver(private val continuation: Continuation<Boolean>) : Observer<Boolean> {
        override fun onChanged(it: Boolean?) {

            if (it == true) {
                PurchaseStateHolder.logger.debug("step: Vip >>>> 订阅 成功！！")
            } else {
                PurchaseStateHolder.logger.debug("step: Vip >>>> 订阅 失败")
            }
            // A null or false value resumes the step with false.
            continuation.resume(it == true)
        }
    }

}
