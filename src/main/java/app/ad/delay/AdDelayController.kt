/*
 * Tracks whether an ad delay run is active, using a started flag and an optional coroutine job.
 * onComplete cancels any running job and clears the flag. forcePopAd tags the popup's flow key
 * with the time and logs a force-pop start event.
 */
package app.ad.delay

import app.core.scenes.impl.ui.lock.help.ForceShowSettings
import app.log.VLog
import app.scan.EventLogger
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import lock.scenes.popup.PopupScenesParam

object AdDelayController {

    private val isStarted: AtomicBoolean = AtomicBoolean(false)
    private var adDelayJob: Job? = null

    private val gsonLazy = lazy { Gson() }

    init {
        ForceShowSettings.instance.addListener {
        }
    }

    fun onComplete() {
        VLog.scoped("LockContract").i("ADDelayControl--onComplete")
        // A null or already finished job is skipped.
        adDelayJob?.takeIf { it.isActive }?.cancel()
        isStarted.set(false)
    }

    fun forcePopAd(popupScenesParam: PopupScenesParam, time: Int, isWake: Boolean) {
        // For example, flow key "lock" with time 5 becomes "lock#5", and each call appends again.
        popupScenesParam.flowKey += "#${time}"
        EventLogger.logEventWithParams(
            popupScenesParam.scenes,
            mapOf("ad_force_pop" to "start_force")
        )
    }
}
