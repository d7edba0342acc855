package app.configui

import app.junk.model.ResultConsumer
import kotlinx.coroutines.Job

/**
 * State of the start flow's config step (ConfigLoader): the ad config ("adCfg") and the online
 * config ("onlineCfg") are awaited; when both have arrived, or the wait ([job], AdPlayCallback)
 * runs out, [consumer] gets the result once and the flag "initSdk" is set, so a later start screen
 * skips the step's observers and its consumer is told at once.
 */
class ConfigStepState private constructor() {
    /** Set by the step; when the configs are already in (an earlier start screen), told at once. */
    var consumer: ResultConsumer<Any?>? = null
        set(value) {
            val done = synchronized(this) {
                val isDone = flags["initSdk"] == true
                if (!isDone) field = value
                isDone
            }
            if (done) {
                value?.accept(true)
            }
        }
    var job: Job? = null

    private val awaited = LinkedHashSet(listOf("adCfg", "onlineCfg"))
    private val flags = HashMap<String, Boolean>()

    fun readFlag(key: String, defaultValue: Boolean): Boolean = synchronized(this) { flags[key] ?: defaultValue }

    /** One of the awaited configs arrived. */
    fun refresh(key: String) {
        synchronized(this) {
            awaited.remove(key)
            if (awaited.isNotEmpty()) return
        }
        complete(true)
    }

    /** The wait ran out: the flow goes on with what has arrived. */
    fun timeout() {
        complete(false)
    }

    private fun complete(loaded: Boolean) {
        val target = synchronized(this) {
            if (flags["initSdk"] == true) return
            flags["initSdk"] = true
            consumer
        }
        job?.cancel()
        target?.accept(loaded)
    }

    companion object {
        @JvmStatic
        val instance: ConfigStepState by lazy { ConfigStepState() }
    }
}
