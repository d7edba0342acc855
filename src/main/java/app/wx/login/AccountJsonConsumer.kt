/*
 * Decides what to do with a stored account JSON string: restart WeChat login or report to the
 * callback. When restartLogin is true, every outcome (parsed, unparsable or empty) calls
 * loginWeChat. Otherwise the callback gets 200 with the parsed account, or -105 with null.
 */
package app.wx.login

import app.account.bean.AccountBean
import app.log.VLog
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

internal class AccountJsonConsumer<T>(private val wxManager: WXManager, private val restartLogin : Boolean,
                                private val callback: WXManager.LoginCallback?) : Consumer<String> {
    override fun accept(json: String) {
        if (json.isNotEmpty()) {
            try {
                // If fromJson throws, for example on malformed JSON, the catch below handles it
                // the same way as an empty string.
                val account = wxManager.lazyComponentFactory.value.fromJson(json, AccountBean::class.java)
                if (restartLogin) {
                    wxManager.loginWeChat()
                } else {
                    callback?.onResult(200, account)
                }
            } catch (e: Exception) {
                VLog.scoped("WXManager").e("gson transform fail -> ${e.message}")
                if (restartLogin) {
                    wxManager.loginWeChat()
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            // 重新走登录流程
            VLog.scoped("WXManager").i("have not local data, re-login")
            if (restartLogin) {
                wxManager.loginWeChat()
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
