/*
 * Observes animation events for the red packet dialog. For message events, it writes the event
 * text plus the 元 suffix into the dialog's money text view, with only the amount enlarged and
 * colored.
 */
package app.dialog.handlers

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent

class RedPacketAmountObserver<T>(private val owner: RedPacketLiveDataBinder) : Observer<T> {
    override fun onChanged(t: T) {
        // Every value delivered must be an AnimationEvent, or this cast throws.
        val event = t as AnimationEvent
        if (event.isMessage()) {
            val totalTv = owner.redPacketDialog.binding.tvAnimMoney
            val content = "${event.text}元"
            val highlight = event.text
            val color = Color.parseColor("#F12236")
            val spannable = SpannableString(content)
            // Enlarges and colors the amount inside the total text.
            if (highlight != null && color != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    // For text "8.8", content is "8.8元", start is 0 and end is 3, so the spans
                    // cover the amount and leave out the suffix.
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                    spannable.setSpan(ForegroundColorSpan(color), start, end, 33)
                }
            }
            totalTv.setText(spannable)
        }
    }
}
