package com.mc.cpyr.lib_common.dialog.vest

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * This text with the first occurrence of each of [words] (searched left to right, each after the
 * previous one) drawn in [color]; words not found are skipped.
 */
fun String.colorsSpan(words: Array<String>, color: Int): CharSequence {
    val spannable = SpannableString(this)
    var from = 0
    for (word in words) {
        val start = indexOf(word, from)
        // An empty word would match at from and span nothing, so it is skipped. A missing word
        // leaves from where it was.
        if (word.isEmpty() || start < 0) continue
        spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Repeats are found in turn: "win 5 win 10" with ["win", "win"] colours 0..3 and 6..9.
        from = start + word.length
    }
    return spannable
}
