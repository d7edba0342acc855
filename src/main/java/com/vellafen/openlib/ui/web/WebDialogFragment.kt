package com.vellafen.openlib.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import net.fandroidnc.pbctsfun.R
import web.ProgressChromeClient
import web.WebState

/**
 * A web page in a dialog (route /open/dialog/web; arguments webUrl, title, extJs): the page loads
 * through [WebState]'s clients (only http and https load in place), its progress shows in a bar,
 * a failed load offers a retry, and extJs runs in the page once it has loaded.
 */
class WebDialogFragment : DialogFragment() {

    /**
     * Scoped to this fragment, so the state outlives a rebuilt view but not the fragment.
     */
    val state: WebState by lazy { ViewModelProvider(this).get(WebState::class.java) }

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments act as an empty bundle: no title, no url and no extJs.
        val args = arguments ?: Bundle()
        val context = inflater.context
        val title = args.getString("title")
        val webView = WebView(context)
        webView.id = R.id.dialog_webview
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = state.LoadingWebClient(null)
        // extJs goes to the chrome client, which runs it once the page has loaded.
        webView.webChromeClient = ProgressChromeClient(state, args.getString("extJs"), webView)
        this.webView = webView

        // Progress runs from 0 to 100.
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val retry = Button(context).apply {
            setText(R.string.web_retry)
            visibility = View.GONE
            // Reloads the failed page in place.
            setOnClickListener { webView.reload() }
        }
        // Progress below 100 shows in the bar; a finished load hides it.
        state.progressState.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                progress.visibility = View.VISIBLE
                // A null value shows as 0.
                progress.progress = it.data ?: 0
            } else if (it.isSuccess) {
                progress.visibility = View.GONE
            }
        }
        // A page that finished with an error offers a retry.
        state.loadingState.observe(viewLifecycleOwner) {
            retry.visibility = if (it.isError) View.VISIBLE else View.GONE
        }

        // dialog is null when the fragment is not shown as a dialog. The title row below still
        // shows the title.
        dialog?.setTitle(title)
        // Without a webUrl the dialog stays blank.
        args.getString("webUrl")?.let { webView.loadUrl(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The title row is added only for a non-empty title.
            if (!title.isNullOrEmpty()) addView(TextView(context).apply { text = title })
            addView(progress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(FrameLayout(context).apply {
                addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                addView(retry, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view goes with the fragment's view and is rebuilt in the next onCreateView. Clearing
        // the field keeps the destroyed view unused.
        webView?.let {
            it.stopLoading()
            it.destroy()
        }
        webView = null
    }
}
