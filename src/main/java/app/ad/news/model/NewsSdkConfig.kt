/*
 * Configuration for one news SDK, identified by sdkType, with credentials, page text and a default
 * web URL. It also holds nested Baidu and headline section configs, whose sdkId is annotated with
 * the config alias appid. The outer class keeps default reference equality, while both nested
 * configs compare by sdkId alone.
 */
package app.ad.news.model

import app.ads.config.model.Alias as ConfigKey

/**
 * 新闻sdk数据配置
 */
class NewsSdkConfig(
    /**
     * 接口类型
     */
    val sdkType: String
) {

    /**
     * 百度应用板块
     */
    class BaiduConfig {

        /**
         * 板块id
         */
        @ConfigKey("appid")
        var sdkId: String? = null

        override fun toString(): String {
            return "BaiduConfig(sdkId=$sdkId)"
        }

        /**
         * Two BaiduConfig objects are equal when their sdkId values match, including when both are
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BaiduConfig) return false

            if (sdkId != other.sdkId) return false

            return true
        }

        /**
         * Matches equals: a null sdkId hashes to 0, so all configs without an id share that hash.
         */
        override fun hashCode(): Int {
            return sdkId?.hashCode() ?: 0
        }
    }

    /**
     * 百度新闻
     */
    var baiduConfig: BaiduConfig? = null

    /**
     * 新闻id
     */
    var appId: String = ""

    /**
     * 新闻key
     */
    var appKey: String = ""

    /**
     * 新闻密钥
     */
    var secret: String = ""

    /**
     * token
     */
    var token: String = ""

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 页面标题
     */
    var pageTitle: String = ""

    /**
     * 频道名称
     */
    var channelName: String = ""

    /**
     * 网页接口.
     */
    var defaultUrl: String = "https://m.baidu.com/s?from=PARTNER_ID"

    ///////////////////////////////////////////////////////////////////////////

    class HeadlineConfig {

        /**
         * 板块id
         */
        @ConfigKey("appid")
        private var sdkId: String? = null

        override fun toString(): String {
            return "HeadlineConfig(sdkId=$sdkId)"
        }

        /**
         * Same rule as BaiduConfig, but sdkId is private here, so equality, hashing and toString
         * are the only members that use it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeadlineConfig) return false

            if (sdkId != other.sdkId) return false

            return true
        }

        override fun hashCode(): Int {
            return sdkId?.hashCode() ?: 0
        }
    }
}
