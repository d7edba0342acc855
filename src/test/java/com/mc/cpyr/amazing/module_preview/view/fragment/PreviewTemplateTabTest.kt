package com.mc.cpyr.amazing.module_preview.view.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.core.data.args.ArgumentsHolder
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** The template pager (/preview/fm/tpl), which a template in a list opens: it pages through the templates the backend serves. */
@RunWith(RobolectricTestRunner::class)
class PreviewTemplateTabTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        AppInstallPopupScenes.initRouter(RuntimeEnvironment.getApplication())
        // Robolectric's media player plays only sources it is told about: every video is 1 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The playing page's progress bar re-posts a frame callback every frame: frames run only when asked.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        backend.stop()
    }

    /** Opened on the hot list, page 1: the pager holds the stand-in's hot templates (type 2), in order, with no overlay. */
    @Test
    fun hotTemplatesFillThePager() {
        ArgumentsHolder.getInstance().apply {
            put("isHot", true)
            put("isZone", false)
            put("isCollect", false)
            put("tpl_page", 1)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/preview/fm/tpl").navigation() as PreviewFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = fragment.binding.viewPager2
        idleMainLooperUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, pager.adapter!!.itemCount)
        // no ad was fetched (none is near the first page), and no loading overlay hides the templates
        assertEquals(View.GONE, fragment.binding.loading.visibility)
    }
}
