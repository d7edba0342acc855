/*
 * Holds launch settings from JSON: an open delay that defaults to 0 and two URL strings.
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName

class LaunchConfig {
    @SerializedName("openDelay")
    var openDelay: Int = 0
        private set

    @SerializedName("lotteUrl")
    val lotteUrl: String = ""

    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""
}
