package app.init3

import android.content.Context
import app.log.VLog

/**
 * The three checks that hold back content loads (the news and video tabs, app/init's ad predicate,
 * where it is imported as AppChecks): per application, per process and global. The tree keeps no
 * rule that switches any of them on, so each answers false (nothing held back). The report calls
 * log the code of the caller that hit a check (13 news tab, 4 video tab, 1 ad predicate).
 */
object EventThrottle {

    /**
     * Always false, so no caller ever holds back a load for this application; the context is not
     * read.
     */
    @JvmStatic
    fun isFeatureEnabled(context: Context): Boolean = false

    @JvmStatic
    fun isExcludedProcess(): Boolean = false

    @JvmStatic
    fun isEnabledGlobally(): Boolean = false

    /**
     * Only logs; the code tells which caller hit the check.
     */
    @JvmStatic
    fun reportPrimary(code: Int) = VLog.scoped("throttle").info("feature check hit: $code")

    @JvmStatic
    fun reportSecondary(code: Int) = VLog.scoped("throttle").info("process check hit: $code")

    @JvmStatic
    fun reportTertiary(code: Int) = VLog.scoped("throttle").info("global check hit: $code")
}
