/*
 * Turns WebView page events into NewsWebViewModel state. Starting a page sets loading and ready to
 * true, and finishing a page clears loading and stores the title. An error in the main frame sets
 * ready to false. http and https navigations are recorded and left to the default handling, while
 * other schemes are sent to an external app.
 */
package app.news.feed.bind

import ad.log.Logger
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support.util.AppContext

class NewsWebViewClient(val viewModel: NewsWebViewModel): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.info("NewsWebViewModel", "onPageFinished: ")
        viewModel.loading.value=false
        view?.let {
            viewModel.pageTitle.value =it.title
        }
    }
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.info("NewsWebViewModel", "onPageStarted: ")
        viewModel.loading.value =true
        viewModel.ready.value =true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // The error code and description accessors exist only from API 23.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            Logger.info("NewsWebViewModel", "onReceivedError:${error?.errorCode} ${error?.description}")
        }
        // Failed subresources such as images or scripts leave ready unchanged, so only a failed
        // main document marks the page as not ready.
        if(request!=null && request.isForMainFrame){
            viewModel.ready.value =false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, uri: String?): Boolean {
        Logger.info("NewsWebViewModel", "shouldOverrideUrlLoading: url:$uri")
        // Returning true stops the WebView from loading the URL, and the default here returns
        // false.
        return if(view == null || uri == null){
            super.shouldOverrideUrlLoading(view, uri)
        }
        else{
            if (!uri.startsWith("http://") &&!uri.startsWith("https://")) { //Non-http(s) schemes are handed to an external app instead of loading in the WebView
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getContext().startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                true
            } else {
                viewModel.url =uri
                super.shouldOverrideUrlLoading(view, uri)
            }
        }
    }
}
