/*
 * Suspends a step-runner step until a user is logged in, and succeeds at once if ProfileCache
 * already holds one. Otherwise it relays ProfileCache.userInfo into the given MediatorLiveData,
 * observes that mediator with LoginFlowCallback under host's lifecycle, and opens the profile home
 * route. The first value the mediator dispatches detaches the source and resumes the step.
 */
package app.resource.ids2

import android.content.Context
import app.base.lib.common.flow.step.StepRunner
import ad.log.Logger
import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class LoginFlow(
    val viewModel: MediatorLiveData<UserEntity?>,
    val logger: Logger,
    val host: LifecycleOwner,
    val context: Context,
    val onComplete: () -> Unit,
) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val cont = StepRunner.StepContinuation(continuation)
        val userInfo = ProfileCache.userInfo
        // A cached user ends the step as successful with no observers and no navigation.
        if (userInfo.value != null) {
            // 已经登录成功
            cont.resume(true)
        } else {
            // addSource only listens while viewModel has an active observer, and the observe call
            // below supplies one.
            viewModel.addSource(userInfo) {
                // A null held since a logout is replayed at once; only a login's user goes on.
                if (it == null) return@addSource
                logger.log("step: Login >>>> userEntity = $it")
                viewModel.setValue(it)
            }
            // LiveData delivers to this callback only while host is at least started, and drops it
            // when host is destroyed.
            viewModel.observe(host, LoginFlowCallback<UserEntity?>(cont, this@LoginFlow))
            // 前往登录，观察登录是否成功，通知监听回调代码执行
            ARouter.getInstance().build("/profile/act/home").navigation(context)
            logger.log("step: Login >>>> 前往登录页面")
        }
    }

    class LoginFlowCallback<T>(
        val continuation: Continuation<Boolean>,
        val flow: LoginFlow
    ) : Observer<UserEntity?> {
        override fun onChanged(userEntity: UserEntity?) {
            // Detaching first stops any later ProfileCache change from feeding the mediator.
            flow.viewModel.removeSource(ProfileCache.userInfo)
            if (userEntity != null) {
                flow.logger.log("step: Login >>>> 登录成功！！")
            } else {
                flow.logger.log("step: Login >>>> 登录失败")
            }
            // For example, a null that other code sets on viewModel resumes the step with false.
            continuation.resume(userEntity != null)
        }
    }
}
