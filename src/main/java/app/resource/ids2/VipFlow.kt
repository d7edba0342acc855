/*
 * Suspends a runner step until the current user is a VIP, and succeeds at once when ProfileCache's
 * user already has vipMember 1. Otherwise it relays later ProfileCache.userInfo values through the
 * given MediatorLiveData, observes that mediator with VipFlowCallback under host's lifecycle, and
 * opens the VIP fragment. The first relayed entity detaches the source and resumes with its VIP
 * status.
 */
package app.resource.ids2

import android.content.Context
import app.base.lib.common.flow.step.StepRunner
import ad.log.Logger
import app.scenes.startFragment
import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class VipFlow(
    val viewModel: MediatorLiveData<UserEntity?>,
    val logger: Logger,
    val host: LifecycleOwner,
    val context: Context,
    val onComplete: () -> Unit,
) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val cont = StepRunner.StepContinuation(continuation)
        val userInfo = ProfileCache.userInfo
        // Only vipMember exactly 1 counts, so a null user or any other number goes on to the VIP
        // page.
        if (userInfo.value?.vipMember == 1) {
            // 已经是vip会员
            cont.resume(true)
        } else {
            // Skips the value already held, then logs each entity and forwards it, null included, to ooooOOo.
            var skipCurrent = userInfo.value != null
            val observe = Observer<UserEntity?> {
                // Example: a held user with vipMember 0 is replayed as soon as the source
                // attaches. Skipping that replay keeps the callback from resuming false before the
                // VIP page opens.
                if (skipCurrent) {
                    skipCurrent = false
                    return@Observer
                }
                logger.log("step: Vip >>>> userEntity = $it")
                viewModel.setValue(it)
            }
            viewModel.addSource(userInfo, observe)
            viewModel.observe(host, VipFlowCallback<UserEntity?>(cont, this@VipFlow))
            // 前往VIP页面，观察购买 vip 是否成功，通知监听回调代码执行
            startFragment(context, "/profile/fm/vip")
            logger.log("step: Vip >>>> 前往 VIP 页面")
        }
    }

    class VipFlowCallback<T>(
        val continuation: Continuation<Boolean>,
        val flow: VipFlow
    ) : Observer<UserEntity?> {
        override fun onChanged(userEntity: UserEntity?) {
            flow.viewModel.removeSource(ProfileCache.userInfo)
            if (userEntity?.vipMember == 1) {
                flow.logger.log("step: Vip >>>> 购买 vip 成功！！")
            } else {
                flow.logger.log("step: Vip >>>> 购买 vip 失败")
            }
            // The step succeeds only for a non-null entity whose vipMember is 1.
            continuation.resume(userEntity?.vipMember == 1)
        }
    }
}
