package app.clips.compose.gif

import app.common.listener.OnLoadMoreListener

/**
 * Load-more callback that only delegates to ClipsTemplateFragment.loadTemplates for the owner.
 */
class OwnerRunnable(private val owner: ClipsTemplateFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        ClipsTemplateFragment.loadTemplates(owner)
    }
}
