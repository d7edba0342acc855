package app.emoji.fragment.listener

import android.view.View
import com.torvenia.qp.module_emoji.view.EmojiHomeFragment

/**
 * The empty view's retry button on the emoji home page: requests the first page again.
 */
class EmojiHomeRetryListener(private val fragment: EmojiHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The fragment's viewModel is read at click time, not when the listener is made.
        fragment.viewModel.requestHome(true)
    }
}
