/*
 * Handles the first WeChat login result. Code 1 starts SocialManager.updateUserInfo and passes a
 * new, empty AccountBean to WxLoginResultHandler to fill. Any other result, or null, reports -104
 * to the manager's login callback.
 */
package app.wx.login

import android.widget.Toast
import app.account.bean.AccountBean
import app.log.VLog
import app.social.callback.SocialCallback
import app.social.callback.SocialResult
import com.mc.cpyr.wxsdk.WXManager
import com.brilavan.social.SocialManager

internal class WxLoginListener(private val wxManager: WXManager) : SocialCallback {
    override fun onResult(socialResult: SocialResult?) {
        VLog.scoped("WXManager").i("wxLogin: socialResult[$socialResult]")
        if (socialResult != null && socialResult.code == 1) {
            val userInfo = AccountBean()
            SocialManager.getInstance().updateUserInfo(1, WxLoginResultHandler(wxManager, userInfo))
        } else {
            VLog.scoped("WXManager").i("wxLogin: fail [${socialResult?.reason}]")
            if (socialResult != null) {
                // The reason toast is shown only when the context reference still returns a
                // context; otherwise it is skipped.
                wxManager.contextRef.get()?.let { safeContext ->
                    Toast.makeText(safeContext, socialResult.reason, Toast.LENGTH_SHORT).apply { show() }
                }
            }
            wxManager.loginCallback?.onResult(-104, null)
        }
    }
}
