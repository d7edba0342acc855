package com.mc.cpyr.amazing.module_preview.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.profile.cache.ProfileCache
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.module_preview.R
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent
import com.mc.cpyr.amazing.profile.view.ProfileFragment
import com.studio.video.maker.app.R as ProfileR
import java.time.Duration
import kotlinx.coroutines.flow.toList
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import profile.network.repos.ProfileReposImpl
import ui.profile.ProfileHomeActivity

/**
 * Collect on the template tab's first page (/preview/fm/tpl), against the backend stand-in. Its
 * videos never finish loading here, so no playing page re-posts frames and frames run as the
 * looper idles.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateCollectTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        // Robolectric's media player plays only sources it is told about: these never finish loading.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, -1) }
        dropProfilePagesOfEarlierTests()
    }

    /**
     * Profile pages that earlier tests in this JVM left started still observe the process-wide user
     * cache, and each loads the collected templates into the one shared list. Their late loads could
     * refill the list after this test empties it, so their observers go.
     */
    private fun dropProfilePagesOfEarlierTests() {
        @Suppress("UNCHECKED_CAST")
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(ProfileCache.userInfo) as Iterable<Map.Entry<Observer<Any?>, Any>>
        observers.filter { it.value.javaClass.simpleName == "LifecycleBoundObserver" }.map { it.key }
            .forEach { ProfileCache.userInfo.removeObserver(it) }
    }

    @After
    fun stop() {
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        backend.stop()
    }

    /** The controls of the first page, once the pager has bound them to it. */
    private fun firstPageControls(fragment: PreviewFragment): PreviewVideoComponent {
        val pages = fragment.binding.viewPager2.getChildAt(0) as RecyclerView
        fun controls() = pages.findViewHolderForLayoutPosition(0)?.itemView
            ?.findViewById<PreviewVideoComponent>(R.id.video_component)?.takeIf { it.clickListener != null }
        idleMainLooperUntil { controls() != null }
        return controls()!!
    }

    /** Logged in, collect puts the template on the profile tab's collected list; collect again takes it off. */
    @Test
    fun collectTogglesTheTemplateOnTheProfileList() {
        runWithMainLooper { ProfileReposImpl.instance.login("wx", "openid-c", "icon", "Ann", null, null).toList() }
        val (activity, fragment) = openHotPager()
        val profile = ARouter.getInstance().build("/profile/fm/main").navigation() as ProfileFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        val controls = firstPageControls(fragment)
        val tpl = fragment.pagerAdapter.data[0]

        controls.binding.collectLayout.performClick()
        val list = profile.mBinding.collectRv
        idleMainLooperUntil { list.childCount == 1 }
        assertEquals(listOf(tpl.tempId), ProfileCache.userInfo.value!!.tempIds)
        assertEquals(tpl.tempTitle, list.getChildAt(0).findViewById<TextView>(ProfileR.id.title).text.toString())
        assertEquals("已收藏", controls.binding.tvCollect.text.toString())

        // past the button's 500 ms guard against double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        controls.binding.collectLayout.performClick()
        idleMainLooperUntil { profile.mBinding.emptyText.visibility == View.VISIBLE && list.childCount == 0 }
        assertEquals(emptyList<String>(), ProfileCache.userInfo.value!!.tempIds)
        assertEquals(0, list.childCount)
        assertEquals("收藏", controls.binding.tvCollect.text.toString())
    }

    /** Logged out, collect goes through the login step: the login page opens and nothing is collected. */
    @Test
    fun collectLoggedOutOpensTheLoginPage() {
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        val (activity, fragment) = openHotPager()
        val controls = firstPageControls(fragment)

        controls.binding.collectLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ProfileHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("收藏", controls.binding.tvCollect.text.toString())
        // The user leaves the pager without logging in: its waiting collect goes with it, so a later login collects nothing.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
