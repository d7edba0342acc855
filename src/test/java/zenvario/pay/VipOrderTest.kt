package zenvario.pay

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.resource.Resource
import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import app.pay.wechat.WeChatPayManager
import com.brilavan.pay.manager.PayManager
import com.mc.cpyr.amazing.profile.view.VipFragment
import kotlinx.coroutines.flow.toList
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profile.network.repos.ProfileReposImpl

/** The VIP page's order goes through the SDK's pay manager (PayManagerImpl, PayTask) to the WeChat channel and ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipOrderTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        backend.stop()
    }

    /** A plan chosen on its row; the assets configure the WeChat channel (feedata_wx.xml): the order reaches it, fails without the WeChat app, and the page says so; the user stays a non-member. */
    @Test
    fun vipOrderEndsUnpaid() {
        val result = runWithMainLooper { ProfileReposImpl.instance.login("wx", "openid-v", "icon", "Ann", null, null).toList() }
        val user = (result.single() as Resource.Loaded<*>).data as UserEntity
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/profile/fm/vip").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(true, fragment is VipFragment)

        // the permanent plan, chosen on its row
        val vip = fragment as VipFragment
        idleMainLooperUntil { vip.mBinding.amountMenu.childCount == 3 }
        vip.mBinding.amountMenu.getChildAt(2).performClick()
        val plan = vip.mModel.selectedAmount.value!!
        assertEquals("98", plan.amount)

        WeChatPayManager.getInstance().tradeId = ""
        // the page's own order call for the chosen plan (its button first checks that WeChat is installed)
        PayManager.getInstance().orderPay(hashMapOf<String, Any>("id" to plan.id.toInt(), "price" to (plan.amount.toFloat() * 100).toInt(), "userdata" to user.userId!!))
        shadowOf(Looper.getMainLooper()).idle()

        // the order reached WeChatAgent, whose WeChat pay set up; the WeChat SDK found no WeChat app, so no prepay order
        val pm = WeChatPayManager.getInstance()
        assertEquals(true, pm.tradeId.isNotEmpty())
        assertEquals(true, pm.initialized)
        assertEquals(null, pm.result)
        assertEquals("支付失败,请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ProfileCache.userInfo.value!!.vipMember)
    }
}
