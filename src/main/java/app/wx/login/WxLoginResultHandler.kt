/*
 * Fills the AccountBean from the social result's map, reports it and stores it. The login flag is
 * set, and the callback gets 200 with the bean before any save starts. The bean is serialized by
 * the component factory and written asynchronously under one key, and AccountSaveDone logs
 * success. A null result reports -104 instead.
 */
package app.wx.login

import app.account.bean.AccountBean
import app.base.kv.KvLite
import app.log.VLog
import app.social.callback.SocialCallback
import app.social.callback.SocialResult
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class WxLoginResultHandler(private val wxManager: WXManager, private val userInfo: AccountBean) : SocialCallback {
    override fun onResult(socialInfo: SocialResult?) {
        if (socialInfo != null) {
            val nativeMap = HashMap<String?, String?>().apply { socialInfo.fillMap(this) }
            // The logged copy drops the accesstoken key, so the token does not appear in the log.
            VLog.scoped("WXManager").d("wx login suc: map[${nativeMap - "accesstoken"}]")
            userInfo.apply {
                accessToken = nativeMap["accesstoken"]
                openid = nativeMap["openid"]
                unionid = nativeMap["unionid"]
                headImgUrl = nativeMap["headimgUrl"]
                nickname = nativeMap["nickname"]
                // A missing sex stays null; a non-numeric value such as "abc" makes toInt throw,
                // so sex falls back to 1.
                sex = try {
                    nativeMap["sex"]?.toInt()
                } catch (e: Exception) {
                    1 // 有可能是个非数字字符串
                }
                country = nativeMap["country"]
                province = nativeMap["province"]
                city = nativeMap["city"]
            }

            // 标记已经登录
            wxManager.kvStore.encode("app:wx:login", true)

            // 回调登录结果
            wxManager.loginCallback?.onResult(200, userInfo)

            wxManager.kvStore.encode("app:wx:login", true)

            // 存储微信账号信息
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // Reached only when both tokens are non-null. A nonzero creation time is kept,
                // while updateTime below is refreshed on every save.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }

                userInfo.updateTime = System.currentTimeMillis()
                try {
                    val json = wxManager.lazyComponentFactory.value.toJson(userInfo)
                    KvLite.async
                        .putKv("wx:account:info", json)
                        .compose(wxManager.lazyLifecycleHelper.value.bindUntilDestroy())
                        .subscribeBy(onSuccess = AccountSaveDone)
                } catch (e: Exception) {
                    VLog.scoped("WXManager").e("save wx account info fail -> ${e.message}")
                }
            }

        } else {
            // Reported as a failed login, -104 as WxLoginListener does.
            VLog.scoped("WXManager").e("wxLoginSuc: get user info fail.")
            wxManager.loginCallback?.onResult(-104, null)
        }
    }
}
