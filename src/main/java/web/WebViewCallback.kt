/*
 * Declares host hooks: setup with context, lifecycle and WebView, and a page-ready notification.
 */
package web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewCallback {
    fun onSetup(context: Context, life: LifecycleOwner, view: WebView)
    fun onPageReady(view: WebView, url: String)
}
