/*
 * On a tap, logs a click event, stores the tapped item and its page in ArgumentsHolder, then opens
 * the detail route.
 */
package app.emoji.fragment.listener

import android.view.View
import app.common.core.data.args.ArgumentsHolder
import app.scenes.startFragment
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvenia.qp.module_emoji.view.EmojiArrFragment

class EmojiArrItemClickListener(private val fragment: EmojiArrFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.adapter.data[position].emojiName?.let { key ->
            EventDispatcher.dispatch("Z_photo_emojicompilation_page_emoji_click", mapOf("type" to key))
        }
        // Stored before the navigation call so the values are in place when it runs; positions 0
        // to 20 give page 1, 21 to 41 page 2.
        ArgumentsHolder.getInstance().apply {
            put("emoji", fragment.adapter.data[position])
            // 1-based page of the clicked item
            put("page", position / 21 + 1)
        }
        fragment.requireContext().startFragment("/emoji/fm/detail")
    }
}
