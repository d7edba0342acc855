/*
 * Logs analytics events when this lock screen activity is shown and closed, and shows the battery
 * charge page when it is opened without one. onCreate records the start time, and onDestroy turns
 * the elapsed time into a coarse bucket that it logs. onReady commits the fragment before handing
 * off to the base class.
 */
package app.lockscreen

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.lock.dialog.BatteryChargeScreenFragment
import app.scan.EventLogger
import app.scenes.BaseScenesActivity
import kotlin.math.abs

class LockScreenActivity : BaseScenesActivity() {
	var startTimeMillis : Long = 0
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		EventLogger.logEvent("B_lock_screen_show")
		lifecycleScope.launchWhenResumed {
			EventLogger.logEvent("B_lock_screen_showed")
		}
		startTimeMillis = System.currentTimeMillis()
	}
	
	override fun onDestroy() {
		// Start minus now is negative, so abs restores the elapsed milliseconds; for example, 45
		// 000 ms gives 45 s, which falls in the 60 bucket.
		val time = (startTimeMillis - System.currentTimeMillis())
		val timeSecond = abs(time) / 1000
		val screen_alivetime = when {
			timeSecond < 10 -> 10
			timeSecond in 10 .. 29 -> 30
			timeSecond in 30 .. 59 -> 60
			timeSecond in 60 .. 179 -> 180
			else -> 300
		}.toString()
		
		EventLogger.logEventWithParams("B_lock_screen_close" , mapOf(
			"screen_alivetime" to screen_alivetime ,
		))
		super.onDestroy()
	}
	
	/** Opened without a page (LockMonitor), it shows the lock screen page. */
	override fun onReady() {
		// Adds the page only if the container is empty and no page path was passed, so recreation
		// or an explicit page keeps its own fragment.
		if (supportFragmentManager.findFragmentById(getContainerId()) == null
			&& intent?.getStringExtra(KEY_FRAGMENT_PATH).isNullOrEmpty()) {
			// commitNow attaches the fragment synchronously, before super.onReady runs.
			supportFragmentManager.beginTransaction()
				.replace(getContainerId(), BatteryChargeScreenFragment.create())
				.commitNow()
		}
		super.onReady()
	}
	
	override fun onResume() {
		super.onResume()
	}
}
