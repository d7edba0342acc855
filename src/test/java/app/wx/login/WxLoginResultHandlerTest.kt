package app.wx.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.bean.AccountBean
import app.base.di.AppComponentHolder
import app.social.callback.SocialResult
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WxLoginResultHandlerTest {

    /** WeChat authorizes, but its user info does not come (WeChat's servers are not reached here): the login fails with -104. */
    @Test
    fun missingUserInfoEndsInFailedLogin() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val results = mutableListOf<Pair<Int, AccountBean?>>()
        val manager = WXManager(app, owner)
        manager.loginCallback = object : WXManager.LoginCallback {
            override fun onResult(result: Int, account: AccountBean?) {
                results += result to account
            }
        }

        WxLoginListener(manager).onResult(SocialResult(1, ""))

        assertEquals(listOf(-104 to null as AccountBean?), results)
    }
}
