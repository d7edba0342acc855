/*
 * Sizes grid cells for the emoji list, returning 3 or 1 spans.
 */
package app.emoji.fragment.listener

import androidx.recyclerview.widget.GridLayoutManager
import app.init3.AppSdk
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.torvenia.qp.module_emoji.view.EmojiArrFragment

class EmojiArrSpanSizeLookup(private val fragment: EmojiArrFragment) :
    GridSpanSizeLookup {
    /**
     * Returns 3 only when an item is found and either the app is not audited with item type 1, or
     * the position matches the constant below; otherwise it returns 1.
     */
    override fun getSpanSize(
        grid: GridLayoutManager,
        position: Int,
        spanCount: Int
    ): Int {
        val item = fragment.adapter.data.getOrNull(spanCount)
        // 268436002 is the load-more view type; it takes the full row like type-1 items
        return if (item != null && (!AppSdk.isAudited() && item.itemType == 1 || position == 268436002)) 3 else 1
    } }
