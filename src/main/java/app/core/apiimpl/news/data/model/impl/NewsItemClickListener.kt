package app.core.apiimpl.news.data.model.impl

import android.view.View
import news.webview.NewsWebActivity

/**
 * Click on a 360 news row: tells the form's listener (analytics) and opens the article page.
 */
class NewsItemClickListener(private val binder: News360Impl.NewsItemBinder) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = binder.item
        // The analytics listener is optional; without it the page still opens.
        binder.cacheLazy.value?.onItemClick(binder.context, item)
        // A missing title or link is passed as empty text.
        NewsWebActivity.startActivity(binder.context, item.title.orEmpty(), item.jumpUrl.orEmpty(), 0, null)
    }
}
