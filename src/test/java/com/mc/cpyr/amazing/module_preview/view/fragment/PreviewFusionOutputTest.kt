package com.mc.cpyr.amazing.module_preview.view.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.common.core.data.args.ArgumentsHolder
import app.fragment.host.FragmentHostActivity
import app.scenes.startFragment
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import lib.base.common.core.component.application.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The face-swap result route, opened as PreviewFusionFragment opens it, shows the saved video. */
@RunWith(RobolectricTestRunner::class)
class PreviewFusionOutputTest {
    @Test
    fun resultRouteShowsSavedVideo() {
        val app = RuntimeEnvironment.getApplication()
        HostApplication.initRouter(app)
        val video = File(app.cacheDir, "fusion_result.mp4").apply { writeBytes(ByteArray(16)) }
        ArgumentsHolder.getInstance().put("output", video.path)
        ArgumentsHolder.getInstance().put("fusion_entity", FaceFusionEntity(aiTitle = "Cartoon"))

        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        startFragment(caller, "/preview/fm/fusion_output")
        val intent = shadowOf(caller).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val page = host.get().supportFragmentManager.fragments.filterIsInstance<PreviewFusionOutputFragment>().single()
        assertEquals(video.path, page.outputPath)
        assertNotNull(page.binding.playerView.player)
        host.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
