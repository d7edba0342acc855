package com.mc.cpyr.amazing.profile.view

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.resource.Resource
import app.profile.AboutActivity
import app.profile.cache.ProfileCache
import app.profile.viewmodel.FlagViewModel
import app.vip.bean.UserEntity
import app.databinding.layout.ProfileVipBinding
import ui.profile.ProfileHomeActivity
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.profile.ProfileStepUtils
import com.mc.cpyr.amazing.profile.view.about.AboutFragment
import com.mc.cpyr.amazing.profile.view.about.DeleteAccountFragment
import core.frame.ui.page.base.activity.BaseContainerActivity
import kotlinx.coroutines.flow.toList
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profile.network.repos.ProfileReposImpl
import profile.network.repos.UserInfoFlow

/** The profile tab and the pages it opens, through their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        // the profile cache is static: a user an earlier test's App start restored stays in it
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
    }

    @After
    fun stop() {
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        backend.stop()
    }

    private fun login(vipTime: String? = null): UserEntity {
        val result = runWithMainLooper { ProfileReposImpl.instance.login("wx", "openid-p", "icon", "Ann", null, null).toList() }
        val user = (result.single() as Resource.Loaded<*>).data as UserEntity
        if (vipTime != null) {
            backend.grantVip(user.userId!!, vipTime)
            runWithMainLooper { ProfileReposImpl.instance.commonBlock(UserInfoFlow(user.userId!!)).toList() }
        }
        return ProfileCache.userInfo.value!!
    }

    private fun show(path: String): Pair<AppCompatActivity, Fragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** The tab shows the cached user and, for a member until 2999, a permanent VIP card without renewal. */
    @Test
    fun profileTabShowsUserAndPermanentVip() {
        login(vipTime = "2999-12-31")
        val fragment = show("/profile/fm/main").second as ProfileFragment

        assertEquals("Ann", fragment.mBinding.profileName.text.toString())
        assertEquals(View.VISIBLE, fragment.mBinding.profileGroup.visibility)
        assertEquals("会员有效期:永久", fragment.mBinding.vipSubtitle.text.toString())
        assertEquals(View.GONE, fragment.mBinding.vipMore.visibility)
        // the three VIP privileges of qp/vmember/v6 show as rows
        idleMainLooperUntil { fragment.mBinding.vipMenuRv.childCount == 3 }
        assertEquals(3, fragment.mBinding.vipMenuRv.childCount)
    }

    /** Logged out, the tab offers login and the VIP card asks to become a member. */
    @Test
    fun profileTabLoggedOutOffersLogin() {
        val fragment = show("/profile/fm/main").second as ProfileFragment

        assertEquals(View.VISIBLE, fragment.mBinding.profileClickToLogin.visibility)
        assertEquals("成为会员", fragment.mBinding.vipMore.text.toString())
    }

    /** The login page (its activity) opens on the choice; "phone" opens phone login, Back returns to the choice. */
    @Test
    fun loginChoiceOpensPhoneLogin() {
        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val path = activity.contentFragment as LoginPathFragment
        val choose = path.childFragmentManager.fragments.single() as LoginChooseFragment
        (choose.mBinding as ProfileVipBinding).phoneLoginLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(path.childFragmentManager.fragments.single() is LoginPhoneFragment)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(path.childFragmentManager.fragments.single() is LoginChooseFragment)
    }

    /** Phone login: the SMS code the backend sent logs the number in once the agreement is checked. */
    @Test
    fun phoneLoginWithSmsCode() {
        val (activity, page) = show("/profile/fm/login_phone")
        val fragment = page as LoginPhoneFragment
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[FlagViewModel::class.java].flag = true
        val phone = "13800000000"
        fragment.mBinding.phoneInput.setText(phone)
        assertTrue(fragment.mBinding.getCode.isEnabled)
        fragment.mBinding.getCode.performClick()
        idleMainLooperUntil { backend.smsCode(phone) != null }
        idleMainLooperUntil { !fragment.mBinding.getCode.isEnabled }
        fragment.mBinding.code.setText(backend.smsCode(phone))
        fragment.mBinding.next.performClick()
        idleMainLooperUntil { activity.isFinishing }

        assertEquals(phone, ProfileCache.userInfo.value!!.phone)
        assertTrue(activity.isFinishing)
    }

    /** Without the agreement checked, login does not start. */
    @Test
    fun phoneLoginNeedsTheAgreement() {
        val fragment = show("/profile/fm/login_phone").second as LoginPhoneFragment
        fragment.mBinding.phoneInput.setText("13800000001")
        fragment.mBinding.code.setText("1234")
        fragment.mBinding.next.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("请勾选同意隐私协议", ShadowToast.getTextOfLatestToast())
        assertNull(ProfileCache.userInfo.value)
    }

    /** The plans show as rows and a tapped one is chosen; paying needs WeChat: without it no order is placed and the user stays a non-member. */
    @Test
    fun vipPayNeedsWeChat() {
        login()
        val fragment = show("/profile/fm/vip").second as VipFragment
        idleMainLooperUntil { fragment.mBinding.amountMenu.childCount == 3 && fragment.mBinding.vipMenu.childCount == 3 }
        fragment.mBinding.amountMenu.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("48", fragment.mBinding.amountTv.text.toString())
        fragment.mBinding.payTypeText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("当前手机未安装微信，请安装后重试", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ProfileCache.userInfo.value!!.vipMember)
    }

    /** Deleting the account (box checked) destroys it on the server and drops the cached user. */
    @Test
    fun deleteAccountDropsTheUser() {
        login()
        val fragment = show("/profile/fm/delete").second as DeleteAccountFragment
        fragment.mBinding.delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先阅读并确认以上信息", ShadowToast.getTextOfLatestToast())

        fragment.mBinding.confirmLayout.performClick()
        fragment.mBinding.delete.performClick()
        idleMainLooperUntil { ProfileCache.userInfo.value == null }

        assertNull(ProfileCache.userInfo.value)
    }

    /** The about page (its activity hosting the about route) logs the user out. */
    @Test
    fun aboutPageLogsOut() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java)
            .putExtra(BaseContainerActivity.KEY_FRAGMENT_PATH, "/profile/fm/about")
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as AboutFragment
        assertEquals(View.VISIBLE, fragment.mBinding.logoutLayout.visibility)

        fragment.mBinding.logout.performClick()
        idleMainLooperUntil { ProfileCache.userInfo.value == null }

        assertEquals(View.GONE, fragment.mBinding.logoutLayout.visibility)
    }

    /** The VIP step lets a member through at once and stops a logged-in non-member at the VIP page. */
    @Test
    fun vipStepPassesOnlyMembers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        login()
        var passed = false
        ProfileStepUtils.stepVip(activity, activity) { passed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(passed)
        assertTrue(shadowOf(activity).nextStartedActivity != null)

        login(vipTime = "2030-01-01")
        shadowOf(Looper.getMainLooper()).idle()
        passed = false
        ProfileStepUtils.stepVip(activity, activity) { passed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(passed)
    }

    /** A non-member sent to the VIP page by the VIP step passes it once the user info says they became a member. */
    @Test
    fun vipStepPassesOnceTheUserBecomesAMember() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val user = login()
        var passed = false
        ProfileStepUtils.stepVip(activity, activity) { passed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(passed)

        backend.grantVip(user.userId!!, "2030-01-01")
        runWithMainLooper { ProfileReposImpl.instance.commonBlock(UserInfoFlow(user.userId!!)).toList() }
        idleMainLooperUntil { passed }
        assertTrue(passed)
    }

    /** Logged out (after a sign-out), the login step opens the login page and goes on once the user logs in. */
    @Test
    fun loginStepGoesOnAfterLogin() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var done = false
        ProfileStepUtils.stepProfile(activity, activity) { done = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done)
        assertTrue(shadowOf(activity).nextStartedActivity != null)

        login()
        idleMainLooperUntil { done }
        assertTrue(done)
    }
}
