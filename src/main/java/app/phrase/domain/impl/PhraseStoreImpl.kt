package app.phrase.domain.impl

import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import app.phrase.domain.PhraseStore
import app.phrase.model.PhraseDayConfig
import app.phrase.model.PhraseTotalConfig
import java.util.Calendar

/**
 * The quiz's counts as JSON in KvLite ("phrase:day:config", "phrase:total:config"); a missing or
 * unreadable record reads as a new one.
 */
class PhraseStoreImpl : PhraseStore {
    private val gson get() = AppComponentHolder.baseAppComponent.gson()

    /**
     * Read once when the store is built; after that the field, not KvLite, is what callers see.
     */
    override var dayConfig: PhraseDayConfig = read(DAY_KEY, PhraseDayConfig::class.java) ?: PhraseDayConfig()
        private set

    override var totalConfig: PhraseTotalConfig = read(TOTAL_KEY, PhraseTotalConfig::class.java) ?: PhraseTotalConfig()
        private set

    override fun reset() {
        // Compares year and day-of-year in the device's time zone. For example, 23:59 and 00:01
        // the next morning count as different days.
        val saved = Calendar.getInstance().apply { timeInMillis = dayConfig.date }
        val now = Calendar.getInstance()
        if (saved.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            saved.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
        ) {
            saveDayConfig(PhraseDayConfig())
        }
    }

    override fun saveDayConfig(config: PhraseDayConfig) {
        dayConfig = config
        KvLite.putString(DAY_KEY, gson.toJson(config))
    }

    override fun saveTotalConfig(config: PhraseTotalConfig) {
        totalConfig = config
        KvLite.putString(TOTAL_KEY, gson.toJson(config))
    }

    private fun <T> read(key: String, type: Class<T>): T? =
        try {
            // When no record is stored, or the JSON does not parse, the result is null and the
            // caller's new record is used.
            gson.fromJson(KvLite.getString(key, ""), type)
        } catch (e: Exception) {
            null
        }

    companion object {
        private const val DAY_KEY = "phrase:day:config"
        private const val TOTAL_KEY = "phrase:total:config"
    }
}
