/*
 * Pairs the single-day record with the running totals for the phrase game.
 */
package app.phrase.model

data class PhraseConfigData(
    val dayConfig: PhraseDayConfig,
    val totalConfig: PhraseTotalConfig,
)
