package app.newscache

import android.content.DialogInterface
import android.os.Looper
import app.base.di.AppComponentHolder
import app.lock.dialog.BatteryChargeScreenFragment
import app.lock.dialog.CloseNewsConfirmListener
import app.lockscreen.LockScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsCacheStoreTest {

    /** "确定" on the lock screen's close-news dialog keeps today's day number under the lock-news key. */
    @Test
    fun closeNewsConfirmKeepsTheCloseDay() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        // Lets the clock page attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as BatteryChargeScreenFragment
        // Called directly with no dialog; only the button value is passed.
        CloseNewsConfirmListener(page).onClick(null, DialogInterface.BUTTON_POSITIVE)
        // Whole days since the epoch, e.g. 86,400,000 ms is day 1.
        val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        // Stored as a Long under "lscNews:closeAt:days".
        assertEquals(today, NewsCacheStore.instance.mmkv.decodeLong("lscNews:closeAt:days"))
    }
}
