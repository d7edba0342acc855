package com.vellafen.apiimpl.news

import app.ad.news.NewsManager
import app.news.NewsFragmentFactory
import app.startup2.BaseInitializer

/**
 * 新闻模块初始化器 (as the ad module's AdInitializer): once the session is active, gives NewsManager its
 * provider, the news page factory, from which the news tab ("4") and the news preload take their pages.
 */
class NewsInitializer : BaseInitializer() {
    override fun init() {
        // Each init sets a new factory instance, replacing any earlier one.
        NewsManager.instance.value = NewsFragmentFactory()
    }
}
