/*
 * Holds an integer state that starts at -1 and answers the running, success and failure queries by
 * passing the current value to the injected FlagConfig checks.
 */
package app.init3

import java.util.concurrent.atomic.AtomicInteger

import sdk.config.FlagConfig

class AppCfgState(private val stateChecker: FlagConfig) : AtomicInteger(-1) {
    fun isRunning() = stateChecker.isAdEnabled(get())

    /**
     * The state is read once, so both checks see the same value even if another thread changes it
     * in between.
     */
    fun isSuccess() =
        get().let { state -> stateChecker.isVideoEnabled(state) || stateChecker.isBannerEnabled(state) }

    fun isFailure() = stateChecker.isSplashEnabled(get())

    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
