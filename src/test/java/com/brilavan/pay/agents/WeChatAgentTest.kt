package com.brilavan.pay.agents

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.common.resource.Resource
import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import backendstub.BackendServer
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.profile.view.VipFragment
import kotlinx.coroutines.flow.toList
import lib.base.common.core.component.application.AppInstallPopupScenes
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
import zenvario.pay.PayOrder

/** A VIP order paid through the WeChat channel: WeChat pay sets up from the assets, the WeChat SDK finds no WeChat app, so it ends unpaid on the page. */
@RunWith(RobolectricTestRunner::class)
class WeChatAgentTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        AppInstallPopupScenes.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        backend.stop()
    }

    @Test
    fun wechatOrderEndsUnpaid() {
        val result = runWithMainLooper { ProfileReposImpl.instance.login("wx", "openid-w", "icon", "Ann", null, null).toList() }
        val user = (result.single() as Resource.LoadingState<*>).data as UserEntity
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/profile/fm/vip").navigation() as VipFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val agent = WeChatAgent()
        agent.init(activity)
        val order = PayOrder().apply { payId = 1; payPrice = 600; payDesc = "VIP"; userData = user.userId!! }
        agent.pay(activity, order)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, order.payResult)
        assertEquals("微信尚未安装，无法支付！", order.reason)
        assertEquals("支付失败,请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ProfileCache.userInfo.value!!.vipMember)
    }
}
