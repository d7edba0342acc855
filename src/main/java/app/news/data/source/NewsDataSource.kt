/*
 * Suspending contract for news sources: two hot-content fetches, paged news per tab, and saving
 * and reading a cached item list per tab.
 */
package app.news.data.source

import app.junk.model.LiveDataResponse
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsTab

interface NewsDataSource {

    suspend fun fetchHotNews(page:Int):LiveDataResponse<List<NewsTab>>

    suspend fun fetchHotCategories(type:Int):LiveDataResponse<List<NewsItem>>

    suspend fun fetchNewsPage(tab: NewsTab, page: Int):LiveDataResponse<List<NewsItem>>

    suspend fun saveNewsList(tab: NewsTab,news: List<NewsItem>?):Boolean

    suspend fun loadCachedNews(tab: NewsTab):List<NewsItem>?

}
