/*
 * Holds web page state as a ViewModel: loading, progress and message observables, a pending
 * file-chooser callback, script evaluation, image picking, and two WebViewClient variants.
 * LoadingWebClient maps page completion into loadingState. HttpOnlyWebClient lets a deep-link
 * opener decide on each URL. It lets the WebView load the URL only when the opener's scheme filter
 * saw http or https.
 */
package web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import app.common.resource.Resource
import app.base.di.AppComponentHolder
import app.route.DeepLinkOpener
import core.lifecycle.BindingObservable
import androidx.lifecycle.ViewModel

class WebState : ViewModel() {
    var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Request code passed with the image chooser intent.
     */
    val requestCode = 0x9001

    val loadingState = BindingObservable<Resource<Boolean>>(Resource.Loaded(true))
    /**
     * Progress and message start as Failure until they are updated.
     */
    val progressState = BindingObservable<Resource<Int>>(Resource.Failure("error", null))
    val messageState = BindingObservable<Resource<String>>(Resource.Failure("error", null))

    // Runs the extra script in the page, adding the "javascript:" prefix when missing
    fun eval(script: String?, webView: WebView) {
        // Null or empty scripts are skipped. For example, "alert(1)" becomes
        // "javascript:alert(1)".
        if (!script.isNullOrEmpty()) {
            webView.evaluateJavascript(
                if (!script.startsWith("javascript")) "javascript:$script" else script,
                ScriptResultCallback<String>(this)
            )
        }
    }

    fun openImageChooserActivity(activity: Activity) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        // If no activity can handle the chooser intent, startActivityForResult throws, and a short
        // toast is shown instead.
        try {
            activity.startActivityForResult(
                Intent.createChooser(i, "Choose"),
                requestCode
            )
        } catch (ex: Exception) {
            val toast = Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                "未找到国片选择器",
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    val allowedSchemes = listOf("http", "https")

    inner class HttpOnlyWebClient(
        providedListener: WebViewCallback?
    ) :
        BaseWebViewClient(providedListener) {
        val schemeFilter = SchemeFilter()
        val urlCheck = DeepLinkOpener(schemeFilter)

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            } else {
                // Reset before each check, because accept only updates the flag when the opener
                // calls it.
                schemeFilter.isWebUrl = false
                // A zero result from open blocks the load by returning true. A nonzero result
                // falls back to the base only when the filter marked the URI as http or https.
                return when (urlCheck.open(url) != 0) {
                    false -> true
                    true -> {
                        if (!schemeFilter.isWebUrl) true else super.shouldOverrideUrlLoading(
                            view,
                            url
                        )
                    }
                }
            }
        }

        inner class SchemeFilter : io.reactivex.rxjava3.functions.Consumer<Uri> {
            var isWebUrl = false
            override fun accept(uri: Uri) {
                isWebUrl = uri != null && (uri.scheme.equals(
                    urlCheck.HTTP,
                    ignoreCase = true
                ) || uri.scheme.equals(urlCheck.HTTPS, ignoreCase = true))
            }
        }
    }

    inner class LoadingWebClient(providedListener: WebViewCallback?) : BaseWebViewClient(
        providedListener
    ) {
        override fun notifyPageFinished(view: WebView, url: String, hasError: Boolean) {
            // No error since the last navigation gives Loaded(true); otherwise Failure.
            if (!hasError) loadingState.value = Resource.Loaded(true) else loadingState.value =
                Resource.Failure("error", true)
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            } else {
                // URLs with no scheme return false and load in the WebView. http and https URLs
                // also load, and any other scheme is blocked.
                val scheme = Uri.parse(url).scheme ?: return false
                val isWebUrl = allowedSchemes.contains(scheme.lowercase())
                return !isWebUrl
            }
        }
    }
}
