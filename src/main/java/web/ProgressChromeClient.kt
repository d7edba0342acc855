/*
 * Feeds WebView load progress into a shared WebState and routes file-chooser requests to it. At
 * 100 it marks progress as loaded and runs the url value as script through WebState.eval. A
 * file-chooser request stores its callback in the state and launches an image picker.
 */
package web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.common.resource.Resource
import app.ui.common.base.context.util.ActivityLookup

class ProgressChromeClient(
    val state: WebState,
    val url: String?,
    val webView: WebView
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (newProgress) {
            100 -> {
                state.progressState.value = Resource.Loaded(100)
                state.eval(url, webView)
            }

            else -> {
                state.progressState.value = Resource.InProgress(newProgress)
            }
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        state.filePathCallback = filePathCallback
        val activity = ActivityLookup.findActivity(webView!!.context!!)!!
        state.openImageChooserActivity(activity)
        // Returning true tells the WebView that this client handles the chooser request.
        return true
    }
}
