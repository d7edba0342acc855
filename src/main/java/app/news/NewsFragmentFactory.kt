/*
 * Implements NewsProvider by delegating loading to the shared NewsCacheManager and building news
 * fragments on request.
 */
package app.news

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.junk.model.ResultConsumer
import app.ad.news.NewsProvider
import app.news.feed.NewsFragment
import app.news.manager.NewsCacheManager

class NewsFragmentFactory : NewsProvider {

    override fun loadNews(consumer: ResultConsumer<Boolean>) {
        NewsCacheManager.instance.load(consumer)
    }

    /**
     * Each call returns a new NewsFragment whose arguments carry the type under key_type and the
     * caller tag under key_from.
     */
    override fun getFragment(type: Int, from: String): Fragment = NewsFragment().apply {
        arguments = Bundle().apply {
            putInt("key_type", type)
            putString("key_from", from)
        }
    }
}
