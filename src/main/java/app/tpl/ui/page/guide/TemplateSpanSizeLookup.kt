/*
 * Sets grid span sizes from the adapter's view type at each position: the four listed types get 2
 * spans, and every other type gets 1.
 */
package app.tpl.ui.page.guide

import androidx.recyclerview.widget.GridLayoutManager

class TemplateSpanSizeLookup(val owner: TopicFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // These view types take the whole row
        return when (owner.adapter.getItemViewType(position)) {
            268436002,
            268436275,
            268436821,
            268435729 -> 2
            else -> 1
        }
    }
}
