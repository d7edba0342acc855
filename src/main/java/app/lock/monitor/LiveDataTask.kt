package app.lock.monitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.awake.Battery

object LiveDataTask : InitTask() {

    val liveEvents = MutableLiveData<Battery.State>()

    override fun start() {
        Battery.stateData.o00O0OoO(LiveDataObserver)
    }

    object LiveDataObserver : Observer<Battery.State?> {
        override fun onChanged(value: Battery.State?) {
            if (value != null) {
                // Forwards only when the global Battery.state.charging is not 1; this check
                // ignores the value that was passed in.
                if (Battery.state.charging != 1) {
                    // 将事件发送到LiveData
                    liveEvents.postValue(value)
                }
            }
        }
    }
}
