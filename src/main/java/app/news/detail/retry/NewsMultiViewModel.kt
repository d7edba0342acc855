/*
 * Holds the tab list response as LiveData for the fragment, and looks up the listener that
 * NewsRegistry has for a given source key.
 */
package app.news.detail.retry

import app.base.ui.BaseViewModel
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsListener
import app.ad.news.model.NewsTab
import app.junk.model.LiveDataResponse
import app.news.data.NewsModule
import androidx.lifecycle.MutableLiveData

class NewsMultiViewModel(
    private val repository: NewsModule
) : BaseViewModel() {

    val tabs = MutableLiveData<LiveDataResponse<List<NewsTab>>>()

    /**
     * The result can be null, and callers use safe calls, so a source without an entry skips the
     * presenter callbacks.
     */
    fun getPresenter(from: String): NewsListener? = NewsRegistry.getInstance()
        .findForm(from)

}
