package com.mc.cpyr.module_phrase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import net.fandroidnc.pbctsfun.R

/**
 * Binding of game_phrase_fragment_phrase.xml: holds the views the code reads; it binds no variables.
 */
class GamePhraseFragmentPhraseBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * A missing id fails here with NullPointerException when the binding is built, because
     * findViewById's result goes into a non-null property.
     */
    @JvmField val phraseContentLayout: FrameLayout = root.findViewById(R.id.phrase_content_layout)
    @JvmField val toolbar: CommonHeaderToolbar = root.findViewById(R.id.toolbar)
    @JvmField val phraseTotalRightCountTv: TextView = root.findViewById(R.id.phrase_total_right_count_tv)
    @JvmField val phraseDayRemainingCountTv: TextView = root.findViewById(R.id.phrase_day_remaining_count_tv)
    @JvmField val phraseRecycler: RecyclerView = root.findViewById(R.id.phrase_recycler)
    @JvmField val phraseAnswerRecycler: RecyclerView = root.findViewById(R.id.phrase_answer_recycler)
    @JvmField val checkButton: FrameLayout = root.findViewById(R.id.check_button)
    @JvmField val phraseDayRewardRemainingCountTv: TextView = root.findViewById(R.id.phrase_day_reward_remaining_count_tv)
    @JvmField val phraseAdLayout: FrameLayout = root.findViewById(R.id.phrase_ad_layout)

    /**
     * There are no variables and no observed fields, so nothing ever becomes dirty: invalidate and
     * execute do nothing.
     */
    override fun invalidateAll() {}

    /**
     * This is always false, since no binding can be pending.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GamePhraseFragmentPhraseBinding {
            // Inflated unattached so the parent only lends layout params. A null parent with
            // attachToParent true adds the view nowhere.
            val root = inflater.inflate(R.layout.game_phrase_fragment_phrase, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** The binding of a view inflated from game_phrase_fragment_phrase (the module mapper's way in). */
        @JvmStatic
        fun bind(root: View): GamePhraseFragmentPhraseBinding = GamePhraseFragmentPhraseBinding(root)
    }
}
