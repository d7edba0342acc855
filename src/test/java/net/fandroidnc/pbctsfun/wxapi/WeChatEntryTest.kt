package net.fandroidnc.pbctsfun.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.bean.AccountBean
import app.base.di.AppComponentHolder
import app.pay.wechat.PayOrder
import app.pay.wechat.WeChatPayManager
import app.social.callback.SocialResult
import app.wx.login.WxLoginListener
import backendstub.idleMainLooperUntil
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** WeChat's answers come back through the app's wxapi pages. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    /** The intent as WeChat sends an answer back. */
    private fun <T : Activity> answer(page: Class<T>, resp: BaseResp, command: Int): T {
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp"
        val intent = Intent(RuntimeEnvironment.getApplication(), page).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, 0, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", command)
        return Robolectric.buildActivity(page, intent).create().get()
    }

    /** A pay answer (here an error) reaches the pay manager's callback as unpaid, and the page closes. */
    @Test
    fun payErrorEndsUnpaid() {
        val pm = WeChatPayManager.getInstance()
        val results = mutableListOf<Int>()
        pm.result = PayOrder()
        pm.payResultCallback = WeChatPayManager.PayResultCallback { results += it.resultCode }

        val page = answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = -1 }, ConstantsAPI.COMMAND_PAY_BY_WX)

        assertEquals(listOf(0), results)
        assertEquals("微信支付失败", pm.result.resultMessage)
        assertTrue(page.isFinishing)
        pm.result = null
    }

    /** A login's auth code goes to the token exchange; WeChat's token server is not reached here, so the login fails (-104). */
    @Test
    fun loginCodeEndsInFailedLogin() {
        val results = mutableListOf<Int>()
        val manager = loginManager { result, _ -> results += result }
        manager.loginWeChat() // SendAuth; no WeChat app here, so this try fails at once
        results.clear()

        answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "c1" }, ConstantsAPI.COMMAND_SENDAUTH)
        idleMainLooperUntil { results.isNotEmpty() }

        assertEquals(listOf(-104), results)
        assertEquals("登录微信失败，获取授权信息错误", ShadowToast.getTextOfLatestToast())
    }

    /** WeChat authorizes, but its user info does not come (WeChat's servers are not reached here): the login fails with -104. */
    @Test
    fun missingUserInfoEndsInFailedLogin() {
        val results = mutableListOf<Pair<Int, AccountBean?>>()
        val manager = loginManager { result, account -> results += result to account }

        WxLoginListener(manager).onResult(SocialResult(1, ""))

        assertEquals(listOf(-104 to null as AccountBean?), results)
    }

    /** A WeChat manager on a resumed owner, as the login page holds one; its login results go to [record]. */
    private fun loginManager(record: (Int, AccountBean?) -> Unit): WXManager {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        return WXManager(app, owner).apply {
            loginCallback = object : WXManager.LoginCallback {
                override fun onResult(result: Int, account: AccountBean?) = record(result, account)
            }
        }
    }
}
