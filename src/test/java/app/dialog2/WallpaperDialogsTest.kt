package app.dialog2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.base.di.AppComponentHolder
import com.mc.cpyr.lib_base.dialog.DialogFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperDialogsTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun host() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialogs' buttons drop clicks within 500 ms of the last one (the first one included).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The detail page's unlock prompt: OK answers -1, which starts the reward video. */
    @Test
    fun unlockPromptOkAnswersMinusOne() {
        val results = mutableListOf<Int>()
        val dialog = WallpaperSettingDialog()
        DialogFragmentViewModel(activity).showDialog(dialog, activity.supportFragmentManager, "WallpaperSettingDialog") {
            results += it
        }
        idle()

        dialog.binding.wallpaperSettingOk.performClick()
        idle()

        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }

    /** The "wallpaper set" dialog closes from its close button only, answering -2. */
    @Test
    fun successDialogClosesFromItsButton() {
        val results = mutableListOf<Int>()
        val dialog = WallpaperAdSuccessDialog()
        dialog.showForResult(activity.supportFragmentManager, "WallpaperAdOkDialog").subscribe { results += it }
        idle()

        dialog.binding.closeBtn.performClick()
        idle()

        assertEquals(listOf(-2), results)
        assertFalse(dialog.isAdded)
    }
}
