package app.phrase.domain

import app.phrase.model.PhraseDayConfig
import app.phrase.model.PhraseTotalConfig

/**
 * The quiz's stored counts: today's record and the totals.
 */
interface PhraseStore {
    /**
     * Read-only here; change them only through the save methods, which also persist them.
     */
    val dayConfig: PhraseDayConfig
    val totalConfig: PhraseTotalConfig

    /** Starts a new day's record when the stored one is from another day. */
    fun reset()

    fun saveDayConfig(config: PhraseDayConfig)

    fun saveTotalConfig(config: PhraseTotalConfig)
}
