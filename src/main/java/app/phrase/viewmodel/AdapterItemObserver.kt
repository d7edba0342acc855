/*
 * Redraws the answer adapter row of each observed PhraseItem.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.phrase.model.PhraseItem
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class AdapterItemObserver<T> internal constructor(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(o: T) {
        (o as PhraseItem).let {
            val position = it.position
            if (position != null) {
                fragment.answerAdapter?.notifyItemChanged(position)
            }
        }
    }
}
