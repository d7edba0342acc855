/*
 * Tracks whether the current main-frame load hit an error, and reports when a page finishes.
 * Navigation overrides reset the flag to 0 and error callbacks set it to 1. onPageFinished passes
 * the flag as a Boolean to the notifyPageFinished hook, then tells the listener the page is ready.
 */
package web

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebViewCallback?) : WebViewClient() {

    // 1 once a load error was reported, reset to 0 when a new URL starts loading
    var hasError = 0

    /**
     * Empty hook for subclasses, called before the listener. hasError is true when an error was
     * recorded since the last reset.
     */
    open fun notifyPageFinished(view: WebView, url: String, hasError: Boolean) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            notifyPageFinished(view, url, hasError != 0)
            listener?.onPageReady(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        // A null view or URL counts as handled, so the WebView does not load it.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
        // Subresource failures are ignored, so only main-frame errors mark the page as failed.
        if (req.isForMainFrame) {
            super.onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
            hasError = 1
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }
}
