package app.common.lib.kit.util.device

import android.os.Build

/** The device state AppSdk records when it starts the keep-alive scheduler. */
object DeviceUtils {
    /**
     * A snapshot. The battery fields read -1 and false until BatteryMonitor has seen a broadcast.
     */
    data class DeviceState(val batteryLevel: Int, val charging: Boolean, val model: String, val sdkInt: Int)

    @JvmStatic
    fun current(): DeviceState =
        DeviceState(BatteryMonitor.level, BatteryMonitor.charging, Build.MODEL ?: "", Build.VERSION.SDK_INT)

    /** The state as report parameters. */
    @JvmStatic
    fun snapshot(state: DeviceState): Map<String, String> = mapOf(
        "battery" to state.batteryLevel.toString(),
        "charging" to if (state.charging) "1" else "0",
        "model" to state.model,
        "sdk" to state.sdkInt.toString()
    )
}
