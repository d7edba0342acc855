package app.phrase.viewmodel

import android.util.Log
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The wait started for each new question (the fragment cancels it when the next one comes): after
 * five seconds without an answer it logs that the question is still open.
 */
fun AwaitPhraseUpdatesFunctionModel(fragment: PhraseFragment): suspend CoroutineScope.() -> Unit = {
    delay(5000L)
    if (fragment.viewModel.getSelectedAnswer() == null) {
        // This only logs. A wait cancelled during delay throws there and never reaches this line.
        Log.i("PhraseFragment", "question still open")
    }
}
