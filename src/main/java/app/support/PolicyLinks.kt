/*
 * Opens the privacy policy or user agreement as an in-app web page. The URL is either a per-app
 * site page or a hosted page whose query carries the company index, app name and channel.
 */
package app.support

import app.base.di.AppComponentHolder
import app.main.common.R
import app.init3.AppSdk
import app.sdk.core.ui.web.WebLauncher
import java.util.Locale

internal object PolicyLinks {
    val appName: String
        get() {
            val appName = AppComponentHolder.appStrings.getString(R.string.app_name)
            return appName
        }

    /**
     * useSite picks the site URL; for example, the app name "My App" becomes "myapp", giving
     * .../view/myapp-privacy-policy/.
     */
    fun openPrivacyPolicy(useSite: Boolean) {
        val url: String = if (useSite) {
            // Site path uses the app name without whitespace, in lower case
            val siteName = appName.replace("\\s".toRegex(), "").lowercase(Locale.ENGLISH)
            "https://sites.google.com/view/${siteName}-privacy-policy/"
        } else {
            // Query values are appended as they are; with companyIndex 1 the URL ends in
            // ?t=1&n=<app name>&c=<channel>.
            var url = "https://pro.apphost.example/pro/clearPrivate.html"
            url += "?t="
            url += companyIndex
            url += "&n="
            url += appName
            url += "&c="
            url += AppSdk.getChannel()
            url
        }
        WebLauncher.open(
            context = null,
            params = WebLauncher.Params(
                url = url,
                title = AppComponentHolder.appStrings.getString(R.string.open_privacy_policy_tx),
                record = "agreement"
            )
        )
    }

    /**
     * Builds the same two URL forms as openPrivacyPolicy, but for the user-agreement pages.
     */
    fun openUserAgreement(useSite: Boolean) {
        val url: String = if (useSite) {
            // Site path uses the app name without whitespace, in lower case
            val siteName = appName.replace("\\s".toRegex(), "").lowercase(Locale.ENGLISH)
            "https://sites.google.com/view/${siteName}-user-agreement/"
        } else {
            var url = "https://pro.apphost.example/pro/clearUser.html"
            url += "?t="
            url += companyIndex
            url += "&n="
            url += appName
            url += "&c="
            url += AppSdk.getChannel()
            url
        }

        WebLauncher.open(
            context = null,
            params = WebLauncher.Params(
                url = url,
                title = AppComponentHolder.appStrings.getString(R.string.open_terms_of_service_tx),
                record = "agreement"
            )
        )
    }

    /**
     * Read from the asset config on each access; a value that is not a whole number falls back to
     * 1.
     */
    val companyIndex: Int
        get() {
            val assetConfig = AssetConfigSource.instance.value
            val index = assetConfig.getValue("CompanyIndex").toIntOrNull() ?: 1
            return index
        }
}
