package app.awake

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by Battery.updateChargeState: publishes the current charge state.
internal val updateChargeStateBlock: suspend CoroutineScope.() -> Unit = {
	Battery.stateCache.forEachCallback { it.onLevel(Battery.state.charging) }
}
