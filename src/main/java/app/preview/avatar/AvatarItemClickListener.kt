/*
 * Handles taps on avatar list items by making the tapped position the adapter's selection. It
 * redraws the list only when the selection actually changes, then logs the tapped avatar path
 * through the view's logger.
 */
package app.preview.avatar

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.text.helpers.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter

internal class AvatarItemClickListener(private val outerView: PreviewAvatarCacheView) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position != PreviewAvatarCacheView.adapterOf(outerView).selectedPosition) {
            PreviewAvatarCacheView.adapterOf(outerView).selectedPosition = position
            PreviewAvatarCacheView.adapterOf(outerView).notifyDataSetChanged()
        }

        // runCatching turns an out-of-range position into null, so nothing is logged instead of
        // throwing.
        val avatarPath = runCatching {
            PreviewAvatarCacheView.adapterOf(outerView).data[position]
        }.getOrNull()

        avatarPath?.let {
            TextHelper.logJoined("点击，选中了 ", it, PreviewAvatarCacheView.loggerOf(outerView))
        }
    }
}
