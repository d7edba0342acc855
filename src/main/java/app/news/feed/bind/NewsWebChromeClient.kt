/*
 * Copies the WebView's loading progress, which the framework reports from 0 to 100, into the view
 * model's progress value.
 */
package app.news.feed.bind

import android.webkit.WebChromeClient
import android.webkit.WebView

class NewsWebChromeClient(val viewModel: NewsWebViewModel): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value =newProgress
    }
}
