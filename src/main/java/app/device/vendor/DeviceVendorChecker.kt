package app.device.vendor

import com.blankj.utilcode.util.RomUtils

/**
 * Tells whether the phone's maker keeps saved pictures under Pictures/Screenshots rather than DCIM
 * (vivo's gallery lists only that folder), for the gallery savers.
 */
object DeviceVendorChecker {
    @JvmStatic
    fun isVendorDevice(): Boolean = RomUtils.isVivo()

    /**
     * Gives the same answer as isVendorDevice, and so does prefersScreenshotsFolder. Callers may
     * use any of the three names.
     */
    @JvmStatic
    fun useScreenshotsDir(): Boolean = isVendorDevice()

    @JvmStatic
    fun prefersScreenshotsFolder(): Boolean = isVendorDevice()

    /** The phone's ROM (name and version), for the activity stack. */
    @JvmStatic
    fun getVendorState(): RomUtils.RomInfo = RomUtils.getRomInfo()

    /** Huawei phones need a pause after activities are closed in a batch. */
    @JvmStatic
    fun isHwLimited(): Boolean = RomUtils.isHuawei()
}
