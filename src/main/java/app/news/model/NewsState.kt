/*
 * Mutable news list state whose page starts at 1 and whose items stay null until they are set.
 */
package app.news.model

import app.ad.news.model.NewsItem

class NewsState {
    var title =""
    var category =""
    var page =1
    var items: List<NewsItem>? =null
}
