/*
 * Holds the startup tasks in a fixed order, so code iterating task starts them in this order, with
 * LockMonitor last.
 */
package app.lock.monitor

import com.tz.scenes.impl.manager.event.TaEvent

object TaskRegistry {
    /**
     * The list is mutable, so later additions are appended after LockMonitor.
     */
    val task: MutableList<InitTask> = mutableListOf()

    init {
        task.add(LockScreenMonitor)
        task.add(HomeKeyTask)
        task.add(TaEvent)
        task.add(NetworkWatcher)
        task.add(BatteryStateTask)
        task.add(LiveDataTask)
        task.add(PackageAddedTask)
        task.add(PackageRemoveWatcher)
        task.add(LockMonitor)
    }
}
