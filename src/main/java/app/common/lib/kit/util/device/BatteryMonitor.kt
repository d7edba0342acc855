package app.common.lib.kit.util.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Keeps the last battery state the sticky ACTION_BATTERY_CHANGED broadcast reported. */
object BatteryMonitor {
    /** Battery level in percent, -1 until the first broadcast. */
    @Volatile
    var level: Int = -1
        private set

    @Volatile
    var charging: Boolean = false
        private set

    @JvmField
    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // Raw 45 on scale 50 gives 90. A missing level or a non-positive scale reads as -1.
            level = if (raw < 0 || scale <= 0) -1 else raw * 100 / scale
            // Any plug type counts as charging; 0 means unplugged.
            charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        }
    }
}
