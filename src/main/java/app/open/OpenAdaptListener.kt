package app.open

import android.app.Activity
import app.open.log.LogTarget
import app.open.util.logging.openLog
import me.jessyan.autosize.onAdaptListener

/** Logs each screen AutoSize adapts (set by AppPlatformCoreDelegate.init). */
class OpenAdaptListener : onAdaptListener {
    /**
     * AutoSize calls these around its scaling of each page; target is the object being adapted.
     */
    override fun onAdaptBefore(target: Any?, activity: Activity?) {
        openLog(LogTarget.DEFAULT, "OpenManager", "adapt before: $target")
    }

    override fun onAdaptAfter(target: Any?, activity: Activity?) {
        openLog(LogTarget.DEFAULT, "OpenManager", "adapt after: $target")
    }
}
