package com.mc.cpyr.module_magic_camera.view.fragment

import ad.config.AdConfig
import ad.config.AdData
import android.os.Looper
import android.view.View
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.camera.databinding.MagicFragmentGpMainBinding
import app.dialog.choose.ChooseDialogFragment
import app.fragment.host.FragmentHostActivity
import app.junk.model.LiveDataResponse
import app.photo2.CameraPreviewActivity
import app.scenes.startFragment
import app.strings.FaceTypeManager
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.mc.cpyr.lib_camera.FaceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The GP magic home (/magic/camera/gp/home): its four effects, and "watch once" in the unlock choice of "add to face". */
@RunWith(RobolectricTestRunner::class)
class FenriZaGPFragmentTest {
    private lateinit var backend: BackendServer
    private var host: ActivityController<FragmentHostActivity>? = null

    @Before
    fun start() {
        backend = startBackend()
        val app = RuntimeEnvironment.getApplication()
        // ARouter keeps the Application of the first test that initialised it; pages start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The ad core as the start sets it up (AdInitializer, then the SDK's ad config).
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(listOf(AdData("gnjstc_video", "video", "video_gnjstc_video"))))
    }

    @After
    fun stop() {
        // A page left open keeps observing the process-wide purchase state.
        host?.run { pause().stop().destroy() }
        backend.stop()
    }

    /** "Add to face" on a tapped effect: unpaid, so the unlock choice opens; "watch once" plays "gnjstc_video", then the photo page opens. */
    @Test
    fun watchOnceRewardOpensThePhotoPage() {
        val app = RuntimeEnvironment.getApplication()
        val page = openPage()
        val binding = page.binding as MagicFragmentGpMainBinding
        val list = binding.magicCameraList
        assertEquals(4, list.childCount)

        // Another effect: it becomes the chosen face type
        list.getChildAt(1).performClick()
        assertEquals(FaceType.AGE_CHANGE, FaceTypeManager.type)
        binding.addToFace.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = page.childFragmentManager.findFragmentByTag("ChooseDialog") as ChooseDialogFragment
        choice.binding.chooseOnce.performClick()
        idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CameraPreviewActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** The page's view made again (e.g. back from the back stack): still the four effects, the tapped one alone selected. */
    @Test
    fun recreatedViewKeepsFourEffects() {
        val page = openPage()
        val manager = host!!.get().supportFragmentManager
        val list = (page.binding as MagicFragmentGpMainBinding).magicCameraList
        list.getChildAt(1).performClick()

        manager.beginTransaction().detach(page).commitNow()
        manager.beginTransaction().attach(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, (page.binding as MagicFragmentGpMainBinding).magicCameraList.adapter!!.itemCount)
        assertEquals(listOf(FaceType.AGE_CHANGE), page.list.filter { it.isSelected }.map { it.type })
    }

    /** Opens /magic/camera/gp/home as the app does and lays its effect list out on a 1080 px wide screen. */
    private fun openPage(): FenriZaGPFragment {
        val app = RuntimeEnvironment.getApplication()
        startFragment(app, "/magic/camera/gp/home")
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host!!.get().supportFragmentManager.fragments.filterIsInstance<FenriZaGPFragment>().single()
        val list = (page.binding as MagicFragmentGpMainBinding).magicCameraList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return page
    }
}
