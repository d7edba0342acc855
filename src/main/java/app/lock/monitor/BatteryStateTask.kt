/*
 * Starts battery monitoring and republishes each level callback as a new BatteryState on
 * stateEvents. start must run first: it calls Battery.run and registers stateListener with
 * Battery.stateCache. After that, each onLevel call builds a state from the current Battery.state
 * and posts it.
 */
package app.lock.monitor

import androidx.lifecycle.MutableLiveData
import app.awake.Battery

object BatteryStateTask : InitTask() {
    val stateEvents = MutableLiveData<Battery.BatteryState>()
    val stateListener = StateListener()

    /**
     * 注册电池状态监听
     */
    override fun start() {
        // Battery's own receivers (level, power connected/disconnected) are registered by nothing else
        Battery.run()
        Battery.stateCache.register(stateListener)
    }

    /**
     * 获取电池电量状态信息
     */
    class StateListener : Battery.LevelListener {
        override fun onLevel(level: Int) {
            val state = Battery.state
            val batteryState = Battery.BatteryState()
            batteryState.level = state.level
            batteryState.charging = state.charging
            batteryState.charging = level
            // postValue lets onLevel run on any thread. If several levels arrive before the main
            // thread dispatches, observers see only the last one.
            stateEvents.postValue(batteryState)
        }
    }
}
