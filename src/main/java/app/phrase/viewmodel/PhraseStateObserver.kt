/*
 * Runs a gold animation toward the toolbar wallet when the result state changes, starting from the
 * current answer view or from the check button.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.animation.ValueAnimatorUtils
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver<T> internal constructor(private val fragment: PhraseFragment) :
    Observer<T> {

    override fun onChanged(o: T) {
        // Null, or any value other than 1 and 2, plays nothing.
        val state = o as Int?
        val binding = fragment.binding
        // State 1 is posted by onAwarded after an answer dialog, and 2 otherwise.
        if (state == 1) {
            val rightView = fragment.getCurrentAnswerView()
            ValueAnimatorUtils.startGoldAnim(
                binding.phraseContentLayout,
                rightView,
                binding.toolbar.getWalletView(),
                5,
                null
            )
        } else if (state == 2) {
            ValueAnimatorUtils.startGoldAnim(
                binding.phraseContentLayout,
                binding.checkButton,
                binding.toolbar.getWalletView(),
                5,
                null
            )
        }
    }
}
