package com.mc.cpyr.module_magic_camera

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.strings.FaceTypeManager
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.tencent.mmkv.MMKV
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

/** The main screen's magic camera tab (/magic/camera/home): its effect grid, the pick of an effect, and the image tabs of the image config. */
@RunWith(RobolectricTestRunner::class)
class MagicCameraTabTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun tabShowsTheFourEffectsAndPicksOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/magic/camera/home").navigation() as FenriZaFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.binding.fenriZaInc.fenriZaList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(View.GONE, fragment.binding.fenriZaRedCount.redImage.visibility)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(FaceType.CARTOON, FaceTypeManager.type)

        // The backend's image config has one image type, so one tab with one page.
        idleMainLooperUntil { fragment.binding.tabLayout.tabCount > 0 }
        assertEquals(1, fragment.binding.tabLayout.tabCount)
        assertEquals(1, fragment.tabItems.size)
    }
}
