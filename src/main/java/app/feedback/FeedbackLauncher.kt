/*
 * Opens the in-app feedback web page: it builds an app/project/lsn query string, Base64URL-encodes
 * it and hands the resulting URL to WebNavigator.
 */
package app.feedback

import androidx.lifecycle.lifecycleScope
import ad.log.Logger
import app.log.LogSwitch
import app.init3.AppSdk
import app.lib.stat.report.ReportManager
import app.lib.ui.web.WebNavigator
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class FeedbackLauncher(private val fragment: AboutFragment) : Runnable {

    override fun run() {
        ReportManager.getReporter()
        fragment.run {
            // Launched in the fragment's lifecycle scope, so the work is cancelled if the fragment
            // is destroyed before it finishes.
            lifecycleScope.launch {
                // 拼接为 key=value&key=value 形式
                val params = listOf(
                    Pair("appid", AppSdk.getAppId()),
                    Pair("pid", AppSdk.getProjectId()),
                    Pair("lsn", AppSdk.lsn)
                ).map { "${it.first}=${it.second}" }.joinToString("&") { it }
                if (LogSwitch.isEnabled(1)) {
                    Logger.print("raw params: $params")
                }
                // Values are joined without escaping. For example, appid 7, pid 3 and lsn x give
                // appid=7&pid=3&lsn=x, which is then Base64-encoded with the URL-safe alphabet so
                // it fits in one query value.
                val base64Params = params.toByteArray().toByteString().base64Url()
                if (LogSwitch.isEnabled(1)) {
                    Logger.print("base64 params: $base64Params")
                }
                val url = "https://api.service.example/feedback/questionFeedback.html?value=$base64Params"
                WebNavigator.open(context, WebNavigator.Params(url, "反馈", "feedback"))
            }
        }

    }
}
