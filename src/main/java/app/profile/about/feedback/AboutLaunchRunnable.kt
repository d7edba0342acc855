/*
 * Builds a query string from the app id, project id and lsn, encodes it as URL-safe base64 and
 * opens the feedback web page with it as the value parameter, inside a coroutine tied to the
 * fragment's lifecycle.
 */
package app.profile.about.feedback

import androidx.lifecycle.lifecycleScope
import ad.log.Logger
import app.init3.AppSdk
import app.lifecycle3.ActivityStack
import app.sdk.core.ui.web.WebLauncher
import app.log.LogSwitch
import com.mc.cpyr.amazing.profile.view.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

/**
 * Opens the feedback page with the app parameters passed as base64url.
 */
class AboutLaunchRunnable(
    private val fragment: AboutFragment
) : Runnable {
    override fun run() {
        ActivityStack.getInstance()
        fragment.lifecycleScope.launch {
            // Produces text such as appid=A&pid=B&lsn=C in this fixed order, which is a query
            // string rather than JSON.
            val json = listOf(
                "appid" to AppSdk.appId,
                "pid" to AppSdk.projectId,
                "lsn" to AppSdk.lsn
            ).map { "${it.first}=${it.second}" }.joinToString("&") { it }

            if (LogSwitch.isLoggable(1)) {
                Logger.debug("raw params: $json")
            }
            // Okio's base64Url alphabet uses - and _ instead of + and /, so the result can sit in
            // the URL query.
            val base64Str = json.toByteArray().toByteString().base64Url()
            if (LogSwitch.isLoggable(1)) {
                Logger.debug("base64 params: $base64Str")
            }

            val urlStr = "https://api.appservice.example/feedback/questionFeedback.html?value=$base64Str"
            val webInfo = WebLauncher.Params(urlStr, "反馈", "feedback")
            WebLauncher.open(fragment.context, webInfo)
        }
    }
}
