/*
 * Removes every child view of the WebView, such as an ad container, when run.
 */
package app.ads.view

import android.webkit.WebView

/**
 * 清空webview
 */
class ClearWebViewRunnable(private val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
