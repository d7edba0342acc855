package app.device.vendor

import com.blankj.utilcode.util.RomUtils

/**
 * Tells whether the phone's maker keeps saved pictures under Pictures/Screenshots rather than DCIM
 * (vivo's gallery lists only that folder), for the gallery savers.
 */
object DeviceVendorChecker {
    @JvmStatic
    fun isVendorDevice(): Boolean = RomUtils.isVivo()

    @JvmStatic
    fun useScreenshotsDir(): Boolean = isVendorDevice()

    @JvmStatic
    fun prefersScreenshotsFolder(): Boolean = isVendorDevice()
}
