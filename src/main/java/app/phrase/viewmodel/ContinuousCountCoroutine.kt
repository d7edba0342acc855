package app.phrase.viewmodel

import app.ui.fragment.award.PhraseDataCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the next question: the 4×4 grid is built from phrase.db on the IO dispatcher and handed to
 * phraseData on the caller's context.
 */
suspend fun ContinuousCountCoroutine(viewModel: PhraseViewModel) {
    // The assignment runs after withContext returns, back on the caller's context rather than on
    // IO.
    viewModel.phraseData.value = withContext(Dispatchers.IO) {
        PhraseDataCoroutine(viewModel.state).getPhraseData()
    }
}
