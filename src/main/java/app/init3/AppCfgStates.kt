package app.init3

import android.util.SparseArray
import com.tz.gg.appproxy.AppCfgState
import sdk.config.FlagConfig
import sdk.config.IntConfig

class AppCfgStates(val constMarker: IntConfig, val stateChecker: FlagConfig) {
    val states = SparseArray<AppCfgState>()

    /**
     * Four keys share one stateChecker. Equal config values overwrite each other and leave fewer
     * entries.
     */
    init {
        states.put(constMarker.rank, AppCfgState(stateChecker))
        states.put(constMarker.timeout, AppCfgState(stateChecker))
        states.put(constMarker.retryCount, AppCfgState(stateChecker))
        states.put(constMarker.priority, AppCfgState(stateChecker))
    }
}
