/*
 * Handles payment results for the VipFragment. A success dispatches an event with the order's
 * payId, shows a toast and reloads user info under a loading indicator. Failure and cancellation
 * only show a toast.
 */
package app.profile.adapter

import androidx.lifecycle.viewModelScope
import zenvario.pay.PayChannel
import zenvario.pay.PayOrder
import zenvario.pay.PayManagerImpl.PayCallback
import app.widget.ui.common.tips.util.showToast
import app.init3.EventDispatcher
import app.profile.cache.ProfileCache
import profile.network.repos.UserInfoFlow
import com.mc.cpyr.amazing.profile.view.VipFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class PayResultListener(val fragment: VipFragment) : PayCallback {
    /**
     * Initialization is ignored; only results are handled here.
     */
    override fun onInitFinished(channel: PayChannel?) {

    }

    override fun onPayResult(payParams: PayOrder) {
        // 0: success, 1: failure, 2: cancelled
        when (payParams.payResult) {
            0 -> {
                val payId = payParams.payId.toString()
                EventDispatcher.dispatch(
                    "Z_photo_vip_succeed",
                    mapOf("payId" to payId)
                )
                showToast("支付成功")

                // reload the user info so the new vip state is picked up
                val vipViewModel = fragment.vipViewModel
                // Without a cached userId no reload starts, and the loading indicator is never
                // shown.
                ProfileCache.userInfo.value?.userId?.let { userId ->
                    vipViewModel.showLoading()
                    val key = vipViewModel.queryUserInfo(UserInfoFlow(userId, null))
                    // Collection runs in the view model's scope, so it stops when that view model
                    // is cleared; hideLoading runs on every emission.
                    vipViewModel.viewModelScope.launch(EmptyCoroutineContext) {
                        key.collect {
                            vipViewModel.hideLoading()
                        }
                    }
                }
            }
            1 -> {
                showToast("支付失败,请重试")
            }
            // Any other result code matches no branch and is ignored.
            2 -> {
                showToast("支付取消 ")
            }
        }
    }
}
