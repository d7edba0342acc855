package com.mc.cpyr.wxsdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.bean.AccountBean
import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    /**
     * Each callback answer is recorded in order, so a test checks how many answers came as well as
     * their values.
     */
    private val results = mutableListOf<Pair<Int, AccountBean?>>()
    private val callback = object : WXManager.LoginCallback {
        override fun onResult(result: Int, account: AccountBean?) {
            results += result to account
        }
    }
    private lateinit var owner: LifecycleOwner

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks. RESUMED makes the owner count as active
            // from the start.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
    }

    /** Logged out: WeChat login starts, and without the WeChat app it fails with -104 and a toast. */
    @Test
    fun loginWithoutWeChatAppFails() {
        val manager = WXManager(RuntimeEnvironment.getApplication(), owner)
        // The callback is set here and also passed to the query, so a failure from the login
        // attempt lands in the same list.
        manager.loginCallback = callback
        manager.queryAccountInfoAsync(callback)
        // The list must hold exactly one answer: -104 with no account.
        assertEquals(listOf(-104 to null as AccountBean?), results)
        assertEquals("微信登录授权失败，尚未安装微信！", ShadowToast.getTextOfLatestToast())
    }

    /** Logged in with a saved account: the saved account answers 200 without a WeChat round trip. */
    @Test
    fun loggedInAnswersSavedAccount() {
        // The login flag lives in the default MMKV instance, while the account JSON goes to KvLite
        // under "wx:account:info".
        MMKV.defaultMMKV().encode(WXManager.KEY_LOGIN_STATUS, true)
        KvLite.putString("wx:account:info", "{\"openid\":\"o1\",\"nickname\":\"n\"}")
        val manager = WXManager(RuntimeEnvironment.getApplication(), owner)
        manager.queryAccountInfoAsync(callback)
        // single() also fails if the callback answered more than once.
        assertEquals(200, results.single().first)
        assertEquals("o1", results.single().second?.openid)
    }

    /** Logged in but nothing saved: -105. */
    @Test
    fun loggedInWithoutSavedAccountFails() {
        // The flag is set but no account string is written, which is the -105 case.
        MMKV.defaultMMKV().encode(WXManager.KEY_LOGIN_STATUS, true)
        WXManager(RuntimeEnvironment.getApplication(), owner).queryAccountInfoAsync(callback)
        assertEquals(-105, results.single().first)
        assertNull(results.single().second)
    }
}
