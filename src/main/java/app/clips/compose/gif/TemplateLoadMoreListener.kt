/*
 * Each load-more request from the template list calls loadTemplates on the owner.
 */
package app.clips.compose.gif

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class TemplateLoadMoreListener(private val owner: ClipsTemplateFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        owner.loadTemplates()
    }
}
