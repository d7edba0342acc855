/*
 * Renders three phrase counters whenever new PhraseConfigData is observed: total right answers,
 * answers left today, and right answers still needed for the daily reward. Each label has its
 * number coloured and bolded through highlight. The reward shortfall is also written into the
 * fragment's remainingHints, so that field follows the last observed config.
 */
package app.phrase.viewmodel

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import app.phrase.model.PhraseConfigData
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseCountObserver(
        private val fragment: PhraseFragment
) : Observer<PhraseConfigData> {

        override fun onChanged(it: PhraseConfigData) {
                // countText is reused for all three labels and always holds the same number that
                // is inserted into the label text, so highlight can find it.
                var countText: String = it.totalConfig.rightCount.toString()
                fragment.binding.phraseTotalRightCountTv.setText(
                        highlight(
                                String.format("累计答对:%s题", countText),
                                Color.parseColor("#9D380E"),
                                countText))

                val dayConfig = it.dayConfig
                // remaining answers today, never below zero
                val remaining: Int = if (dayConfig.dayCount > dayConfig.useCount) dayConfig.dayCount - dayConfig.useCount else 0
                countText = remaining.toString()
                fragment.binding.phraseDayRemainingCountTv.setText(
                        highlight(
                                String.format("今日剩余答题:%s次", countText),
                                Color.parseColor("#9D380E"),
                                countText))
                // The reward needs 5 right answers a day: rightRewardCount 3 gives 2 left, while 5
                // or more gives zero or a negative count, which switches the label to the claim
                // text.
                val count: Int = 5 - dayConfig.rightRewardCount
                // Stored before the branch, so zero and negative counts reach the fragment too.
                fragment.remainingHints = count
                if (count <= 0) {
                        fragment.binding.phraseDayRewardRemainingCountTv.setText("领取奖励")
                } else {
                        countText = count.toString()
                        fragment.binding.phraseDayRewardRemainingCountTv.setText(
                                highlight(String.format("再答对%s题领奖励", countText),
                                        Color.parseColor("#FE1C04"),
                                        countText))
                }
        }

        // Colours and bolds the first occurrence of each key; stops at the first key not found
        private fun highlight(content: String, color: Int, vararg keys: String?): SpannableString {
                val spannable = SpannableString(content)
                // A colour of 0 skips all spans and returns the plain text.
                if (color != 0) {
                        for (key in keys) {
                                if (key != null) {
                                        // Only the first occurrence is found: in "累计答对:12题" the
                                        // key "12" starts at 5, so the spans cover 5 up to 7.
                                        val start: Int = content.indexOf(key)
                                        if (start < 0) {
                                                break
                                        }
                                        spannable.setSpan(ForegroundColorSpan(color), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        spannable.setSpan(StyleSpan(Typeface.BOLD), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                        }
                }
                return spannable
        }
}
