/*
 * Error handler for the user-info query. It logs the failure, then either restarts WeChat login or
 * reports -105 with no account, depending on restartLogin.
 */
package app.wx.login

import app.log.VLog
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

internal class UserInfoErrorHandler<T>(private val wxManager: WXManager, private val restartLogin : Boolean,
                                 private val callback: WXManager.LoginCallback?) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // 查询数据库失败，重新走登录流程
        VLog.scoped("WXManager").e("query wx user info db fail -> ${it.message}")
        if (restartLogin) {
            wxManager.loginWeChat()
        } else {
            callback?.onResult(-105, null)
        }
    }
}
