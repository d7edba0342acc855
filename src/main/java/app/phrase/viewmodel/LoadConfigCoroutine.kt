/*
 * Resets the keyword source on the caller's context, then reads its total and day configs on the
 * IO dispatcher and publishes them together through phraseConfig.
 */
package app.phrase.viewmodel

import app.phrase.model.PhraseConfigData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.loadConfig() {
        state.keywordSource.reset()
        phraseConfig.value = withContext(Dispatchers.IO) {
                PhraseConfigData(
                        totalConfig = state.keywordSource.totalConfig,
                        dayConfig = state.keywordSource.dayConfig
                )
        }
}
