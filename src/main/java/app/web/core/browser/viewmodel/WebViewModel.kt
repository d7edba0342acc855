package app.web.core.browser.viewmodel

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import core.lifecycle.BindingObservable
import web.ProgressChromeClient
import web.WebState
import web.WebViewCallback

/**
 * The state of a web page screen: the page loads through [webState]'s clients (only http and https
 * load in place), which report loading and progress; the page's interrupt rule hears when each page
 * is ready.
 */
class WebViewModel : ViewModel() {

    val webState = WebState()

    val title = BindingObservable<String>("")
    val pageUrl = BindingObservable<String>("")

    fun initWebView(webView: WebView, title: String, interrupt: WebViewCallback?, useCache: Boolean) {
        this.title.value = title
        val settings = webView.settings
        // JavaScript and DOM storage are on for every page shown through this model.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // LOAD_NO_CACHE always goes to the network. LOAD_DEFAULT may answer from cache as the
        // response headers allow.
        settings.cacheMode = if (useCache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        // The interrupt rule is handed to the loading client, which hears each page as it loads.
        webView.webViewClient = webState.LoadingWebClient(interrupt)
        webView.webChromeClient = ProgressChromeClient(webState, null, webView)
    }

    fun setUrl(url: String) {
        pageUrl.value = url
    }

    /** Loads the current page again. */
    fun refresh(webView: WebView) {
        webView.reload()
    }

    /** Steps back in the page's history; false when there is nothing to go back to. */
    fun goBack(webView: WebView): Boolean {
        // This check lets the caller fall back, for example to closing the page, when the history
        // is empty.
        if (!webView.canGoBack()) {
            return false
        }
        webView.goBack()
        return true
    }
}
