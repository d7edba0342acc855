package app.phrase.viewmodel

import android.util.Log
import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * Told each time the run of answered questions grows (the next question is then on its way); it only
 * logs the run.
 */
class ContinuousCountObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        // remainingHints is read when the count changes, not when the question was shown.
        Log.i("PhraseFragment", "continuous count: $value, hints: ${fragment.remainingHints}")
    }
}
