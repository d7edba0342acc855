package core.frame.ui.page.base.activity

import android.os.Bundle
import android.view.View
import app.container.fullscreen.FullScreenContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun fullScreenContainerConfiguresItsWindowOnCreate() {
        val activity = Robolectric.buildActivity(FullScreenContainerActivity::class.java).setup().get()
        val flags = activity.window.decorView.systemUiVisibility
        assertTrue(activity.prepared)
        // The flags are masked because other system UI flags may be set too.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    @Test
    fun hooksRunInOrderAndStopWhenNotPrepared() {
        // Robolectric creates the activity itself, so the hooks record into a static list, which
        // is cleared before each run.
        val seen = RecordingActivity.seen
        seen.clear()
        RecordingActivity.ready = true
        Robolectric.buildActivity(RecordingActivity::class.java).setup()
        // This is the hook order when prepare() returns true, including both initData overloads
        // with the bundle one first.
        assertEquals(
            listOf("window", "setupWindow", "statusBar", "prepare", "initView", "initData(bundle)", "initData", "ready"),
            seen
        )

        seen.clear()
        RecordingActivity.ready = false
        Robolectric.buildActivity(RecordingActivity::class.java).setup()
        // When prepare() returns false, no hook after it runs.
        assertEquals(listOf("window", "setupWindow", "statusBar", "prepare"), seen)
    }

    class RecordingActivity : BaseActivity() {
        companion object {
            val seen = mutableListOf<String>()
            var ready = true
        }

        override fun onConfigureWindow(savedInstanceState: Bundle?) { seen += "window" }
        override fun setupWindow() { seen += "setupWindow" }
        override fun initStatusBar() { seen += "statusBar" }
        override fun prepare(): Boolean { seen += "prepare"; return ready }
        override fun initView() { seen += "initView" }
        override fun initData(savedInstanceState: Bundle?) { seen += "initData(bundle)" }
        override fun initData() { seen += "initData" }
        override fun onReady() { seen += "ready" }
    }
}
