/*
 * The empty view's retry button reissues the same request as pull-to-refresh, skipped when the
 * type is null.
 */
package app.emoji.fragment.listener

import android.view.View
import com.torvenia.qp.module_emoji.view.EmojiArrFragment

class EmojiArrRetryListener(private val fragment: EmojiArrFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.type?.let { fragment.viewModel.requestArr(it, true) } }
}
