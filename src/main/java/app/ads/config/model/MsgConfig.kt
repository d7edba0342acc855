package app.ads.config.model

import app.ad.news.model.NewsSdkConfig
import com.google.gson.annotations.SerializedName

/**
 * The online config's news block (msgCfg): which news SDK the feed uses and how ads are mixed in.
 */
class MsgConfig {
    @SerializedName("sdkType")
    var sdkType: String = "360"

    @SerializedName("baidu")
    var baiduConfig: NewsSdkConfig.BaiduConfig? = null

    /** Whether ads are shown in the news feed. */
    @SerializedName("adUsed")
    var isNewsAdUsed: Boolean = false

    /** Position of the first ad in the feed. */
    @SerializedName("firstAd")
    var newsFirstAd: Int = 3

    /** Items between two ads. */
    @SerializedName("adInterval")
    var newsAdInterval: Int = 3

    /** Font size step: 0 small, 1 normal, 2 large. */
    @SerializedName("font")
    var newsFont: Int = 1
}
