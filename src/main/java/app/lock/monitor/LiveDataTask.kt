/*
 * Relays non-null battery states from Battery.stateData into liveEvents, but only while
 * Battery.state.charging is not 1.
 */
package app.lock.monitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.awake.Battery

object LiveDataTask : InitTask() {

    val liveEvents = MutableLiveData<Battery.BatteryState>()

    override fun start() {
        // observeForever has no lifecycle owner, so the observer stays attached for the process
        // lifetime unless it is removed.
        Battery.stateData.observeForever(LiveDataObserver)
    }

    object LiveDataObserver : Observer<Battery.BatteryState?> {
        override fun onChanged(value: Battery.BatteryState?) {
            if (value != null) {
                // The check reads the current Battery.state, not the charging field of the value
                // being delivered.
                if (Battery.state.charging != 1) {
                    // 将事件发送到LiveData
                    liveEvents.postValue(value)
                }
            }
        }
    }
}
