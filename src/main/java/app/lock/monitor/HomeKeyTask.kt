/*
 * Forwards home-key codes from a HomeKeyReceiver built for the HOME scene into homeKeyEvents once
 * start has run.
 */
package app.lock.monitor

import androidx.lifecycle.MutableLiveData
import com.tz.gg.kits.kl.HomeKeyReceiver
import com.tz.scenes.impl.common.ScenesEnum

object HomeKeyTask : InitTask() {

    /**
     * Starts with an empty string, so observers that attach before any key press receive "" first.
     */
    val homeKeyEvents = MutableLiveData<String>("");


    val homeKeyListener = object : HomeKeyReceiver.Listener {
        override fun onCode(code: String) {
            homeKeyEvents.setValue(code)
        }
    }
    val homeKeyReceiver = HomeKeyReceiver(ScenesEnum.HOME.type, homeKeyListener)

    override fun start() {
        homeKeyReceiver.start()
    }

}
