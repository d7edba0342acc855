/*
 * Binds each observed PhraseData to the fragment's two lists. Adapters are created and attached on
 * the first emission, and on later emissions they are reused with their data swapped and fully
 * refreshed. Once both lists are updated, it removes the ad view and starts a new load job in the
 * fragment's lifecycle scope, replacing any previous one.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.model.PhraseData
import game.phrase.ui.AnswerAdapter
import game.phrase.ui.PhraseAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver(
        private val fragment: PhraseFragment
) : Observer<PhraseData> {

        override fun onChanged(it: PhraseData) {
                val adapter: PhraseAdapter? = fragment.answerAdapter
                if (adapter == null) {
                        fragment.answerAdapter = PhraseAdapter(it.list)
                        fragment.binding.phraseRecycler.setAdapter(fragment.answerAdapter)
                } else {
                        adapter.phrases = it.list
                        adapter.notifyDataSetChanged()
                }

                val phraseSession: AnswerAdapter? = fragment.phraseSession
                if (phraseSession == null) {
                        fragment.phraseSession = AnswerAdapter(it.answerList)
                        fragment.binding.phraseAnswerRecycler.setAdapter(fragment.phraseSession)
                        val session: AnswerAdapter? = fragment.phraseSession
                        if (session != null) {
                                // The click listener is attached only when the answer adapter is
                                // created, and it carries over to later updates because that
                                // adapter is reused.
                                session.onAnswerClickListener = fragment.AnswerClickListener()
                        }
                } else {
                        phraseSession.answers = it.answerList
                        phraseSession.notifyDataSetChanged()
                }

                fragment.removeAdView()
                // The earlier job is cancelled before its reference is overwritten; without this
                // it could no longer be cancelled from here.
                fragment.loadJob?.cancel()
                fragment.loadJob = fragment.lifecycleScope.launch(block = AwaitPhraseUpdatesFunctionModel(fragment))
        }
}
