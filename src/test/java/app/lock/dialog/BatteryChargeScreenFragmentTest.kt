package app.lock.dialog

import android.os.Looper
import app.base.di.AppComponentHolder
import app.lock.databinding.BatteryChargeBinding
import app.lockscreen.LockScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock screen as LockMonitor opens it (no page named) shows the clock page with its shimmer text. */
@RunWith(RobolectricTestRunner::class)
class BatteryChargeScreenFragmentTest {
    @Test
    fun lockScreenShowsTheClockPage() {
        // The app component is initialised on this test's Application before the activity is
        // built.
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        // The page is added through a posted transaction; idling the main looper attaches it
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is BatteryChargeScreenFragment)
        val binding = (page as BatteryChargeScreenFragment).binding as BatteryChargeBinding
        assertEquals("右滑解锁 >>", binding.lockmainShimmer.text.toString())
        // The clock shows two digits, a colon and two digits, e.g. "09:05".
        assertTrue(binding.timeTv.text.matches(Regex("\\d\\d:\\d\\d")))
    }
}
