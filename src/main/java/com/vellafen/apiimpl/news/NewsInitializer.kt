package com.vellafen.apiimpl.news

import android.content.Context
import androidx.startup.Initializer
import app.ad.news.NewsManager
import app.news.NewsFragmentFactory

/**
 * The news module's start-up entry (androidx.startup): gives NewsManager its provider, the news page
 * factory, from which the main screen's news tab ("4") and the news preload take their pages.
 */
class NewsInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        NewsManager.instance.value = NewsFragmentFactory()
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
