package app.lock.monitor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.lockscreen.LockScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start runs ScenesAppCallback, which starts every task of TaskRegistry. */
@RunWith(RobolectricTestRunner::class)
class LockMonitorsTest {
    /**
     * Read on each use, since Robolectric gives each test its own Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun screenOffOpensLockScreen() {
        // With a zero interval, any time since the start is enough to show the lock screen.
        LockMonitor.interval = 0L
        // the count began at the start (LockMonitor.start, on the wall clock); a moment on, the screen goes off
        Thread.sleep(2)
        LockScreenMonitor.screenOffEvents.value = "SCREEN_OFF"
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun screenOffWithinIntervalShowsNothing() {
        // A 60 s interval that has not passed since the start, so this screen-off is ignored.
        LockMonitor.interval = 60_000L
        LockScreenMonitor.screenOffEvents.value = "SCREEN_OFF"
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun newInstallIsPublishedButUpdateIsNot() {
        // EXTRA_REPLACING true marks an update of an installed package, which is not published.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.x"))
            .putExtra(Intent.EXTRA_REPLACING, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(PackageAddedTask.installedPackages.value)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.y")))
        shadowOf(Looper.getMainLooper()).idle()
        // The published value is the part of the data URI after "package:".
        assertEquals("com.y", PackageAddedTask.installedPackages.value)
    }

    @Test
    fun homeKeyReasonIsPublished() {
        // The "reason" extra of the close-system-dialogs broadcast is published as it is.
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("homekey", HomeKeyTask.homeKeyEvents.value)
    }

    @Test
    fun dischargingBatteryLevelReachesLiveDataTask() {
        // With a discharging status, the level (42) reaches liveEvents.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 42)
            .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, LiveDataTask.liveEvents.value!!.level)
    }
}
