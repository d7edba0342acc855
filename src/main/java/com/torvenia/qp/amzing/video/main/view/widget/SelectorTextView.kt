/*
 * A text view that shows its selected state by turning its text bold while selected and back to
 * normal weight when deselected.
 */
package com.torvenia.qp.amzing.video.main.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SelectorTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // A null typeface argument applies the chosen style to the default family, so any custom
        // font set earlier is replaced on each change.
        if (selected) {
            setTypeface(null, Typeface.BOLD)
        } else {
            setTypeface(null, Typeface.NORMAL)
        }
    }
}
