package app.init3

import app.support.util.SpUtil

/**
 * How often the SDK was initialised and when first; AppSdk.preInit writes both through
 * AppConfigManager (the same preferences read here).
 */
object InitTracker {
    const val countKey = "appSdk:init:count"
    const val firstInitKey = "appSdk:init:first"

    class InitState(val count: Int, val firstInitAt: Long) {
        /** True on the first initialisation (the count already includes it). */
        fun isFirst(): Boolean = count <= 1
    }

    /**
     * Both values default to 0 when never written, so before any init the count is 0 and isFirst
     * still returns true.
     */
    fun loadState(): InitState =
        InitState(SpUtil.getPrefs().getInt(countKey, 0), SpUtil.getPrefs().getLong(firstInitKey, 0L))
}
