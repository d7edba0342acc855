package com.vellafen.module.dazibao.ui.search

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel

/** Drives the search result web page: its settings, the current keyword, the action button and back. */
class SearchWebViewModel : ViewModel() {

    /**
     * Empty until updateKeyword runs. Only this view model writes it.
     */
    var keyword: String = ""
        private set

    /** JavaScript on, pages open inside the view ([client], or a plain client), [url] loaded when given. */
    fun initWebView(webView: WebView, url: String, client: WebViewClient?, darkMode: Boolean) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A set client keeps page loads inside the view. With no client given, a plain one is
        // used.
        webView.webViewClient = client ?: WebViewClient()
        // An empty url loads nothing, and the view keeps what it shows.
        if (url.isNotEmpty()) webView.loadUrl(url)
    }

    fun updateKeyword(keyword: String) {
        // Only stored here. The page is not reloaded.
        this.keyword = keyword
    }

    /** The action button reloads the page. */
    fun handleAction(webView: WebView) {
        webView.reload()
    }

    /** Goes one page back inside the web view; false when there is no page to go back to. */
    fun goBackInWeb(webView: WebView): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }
}
