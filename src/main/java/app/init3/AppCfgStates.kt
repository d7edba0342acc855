/*
 * Builds a SparseArray of AppCfgState objects that all share stateChecker, keyed by four int
 * values read from constMarker.
 */
package app.init3

import android.util.SparseArray
import sdk.config.FlagConfig
import sdk.config.IntConfig

class AppCfgStates(val constMarker: IntConfig, val stateChecker: FlagConfig) {
    val states = SparseArray<AppCfgState>()

    init {
        // If two getters return the same int, the later put replaces the earlier state, so fewer
        // than four entries remain.
        states.put(constMarker.getRank(), AppCfgState(stateChecker))
        states.put(constMarker.getTimeout(), AppCfgState(stateChecker))
        states.put(constMarker.getRetryCount(), AppCfgState(stateChecker))
        states.put(constMarker.getPriority(), AppCfgState(stateChecker))
    }
}
