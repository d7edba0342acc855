/*
 * Carries a news-ad SDK's settings parsed from JSON: which SDK to use, its app id, code and key,
 * and several news-ad options. The numeric options are kept as strings and converted on each read.
 * When a string does not parse, the getter falls back to the same default the field starts with.
 * isTt and isBaidu compare sdkType exactly, so any other or differently cased value matches
 * neither.
 */
package app.ads.config.model

import app.ad.news.model.NewsSdkConfig
import com.google.gson.annotations.SerializedName

class AdSdkConfig {
    @SerializedName("baidu")
    var baiduConfig: NewsSdkConfig.BaiduConfig? = null
        private set

    @SerializedName("tt")
    private var ttConfig: NewsSdkConfig.HeadlineConfig? = null

    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("useNewsAd")
    private var useNewsAd: String = "0"

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = "1"

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = "3"

    @SerializedName("newsFont")
    private var newsFont: String = "1"

    @SerializedName("appid")
    var appId: String = ""
        private set

    @SerializedName("code")
    var code: String = ""
        private set

    @SerializedName("appkey")
    var appKey: String = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @ConfigKey("s1")
    var spareId: String = ""
        private set

    @ConfigKey("t1")
    var spareCode: String = ""
        private set

    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    /**
     * For example, "5" gives 5, while "" or "5s" gives 3.
     */
    fun getNewsAdInterval(): Int = newsAdInterval.toIntOrNull() ?: 3

    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    fun getNewsFirstAd(): Int = newsFirstAd.toIntOrNull() ?: 1

    fun isTt(): Boolean = "tt" == sdkType

    fun isBaidu(): Boolean = "baidu" == sdkType

    /**
     * Only a value that parses to 1 counts as on, so "true" or "2" gives false.
     */
    fun isNewsAdUsed(): Boolean = (useNewsAd.toIntOrNull() ?: 0) == 1

    override fun toString(): String =
        "sdk[$sdkType] id[$appId] use[$useNewsAd] first[$newsFirstAd] " +
            "adInterval[$newsAdInterval] font[$newsFont]"
}
