package app.news.model

import app.news.registry.FragmentRegistry.NewsRegistry.NewsItem

class NewsState {
    var title =""
    var category =""
    var page =1
    /**
     * Null until items are assigned, which differs from an empty list.
     */
    var items: List<NewsItem>? =null
}
