package unnamed

import android.app.Activity
import android.view.View
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.amazing.module_camera.view.widgets.CameraPreviewTopBar
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinedListenersTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own resumed Activity as context.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The toolbar's back and done buttons reach its listener through ToolbarClickAction. */
    @Test
    fun toolbarButtonsReachListener() {
        // Null attrs: built as from code, with the view's own defaults.
        val toolbar = CommonToolbar(activity, null)
        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onBackClick() { clicks += "back" }
            override fun onDoneClick() { clicks += "done" }
        })
        toolbar.findViewById<View>(R.id.back).performClick()
        toolbar.findViewById<View>(R.id.done).performClick()
        // Both clicks arrive in the order performed.
        assertEquals(listOf("back", "done"), clicks)
    }

    /** The camera top bar's back, settings and light buttons reach their listeners through TopBarClickListener. */
    @Test
    fun cameraTopBarButtonsReachListeners() {
        val bar = CameraPreviewTopBar(activity, null)
        val clicks = mutableListOf<String>()
        bar.topBarListener = object : CameraPreviewTopBar.TopBarListener {
            override fun onBackClick() { clicks += "back" }
            override fun onCameraSwitchClick() { clicks += "switch" }
            override fun onSettingsClick() { clicks += "settings" }
        }
        bar.lightListener = object : CameraPreviewTopBar.LightListener {
            override fun onLightClick() { clicks += "light" }
        }
        bar.binding.btnBack.performClick()
        // cameraFilter is the button that calls onSettingsClick, as the expected list shows.
        // onCameraSwitchClick is never triggered here.
        bar.binding.cameraFilter.performClick()
        // The light button goes to lightListener, not topBarListener.
        bar.binding.splashLight.performClick()
        assertEquals(listOf("back", "settings", "light"), clicks)
    }
}
