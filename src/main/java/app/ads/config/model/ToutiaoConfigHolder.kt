package app.ads.config.model

/**
 * The Toutiao (Bytedance content) news settings of a news-feed config whose sdkType is "tt": the SDK
 * keys (appid, code as partner, appkey as secure key) and the ad codes of the list, the video pages
 * and the related items. The config carries no codes for the article page's first and second ads.
 */
class ToutiaoConfigHolder(source: AdSdkConfig) {
    /**
     * The values are copied once from source, so later changes to source are not seen here.
     */
    val config: Config = Config(source)

    class Config(source: AdSdkConfig) {
        val appId: String? = source.appId
        val partner: String? = source.code
        val secureKey: String? = source.appKey
        val listAdCode: String? = source.listMsg
        val firstAdCode: String? = null
        val secondAdCode: String? = null
        val videoFirstAdCode: String? = source.videoBase
        val videoSecondAdCode: String? = source.videoBack
        val relatedAdCode: String? = source.relatedMsg

        // Leaves out secureKey and the video codes, so the key does not appear in this text.
        override fun toString(): String = "tt[$appId] partner[$partner] list[$listAdCode] related[$relatedAdCode]"
    }

    override fun toString(): String = config.toString()
}
