/*
 * Reports, for an integer code, whether each ad format is enabled.
 */
package sdk.config

interface FlagConfig {

    fun isAdEnabled(ad: Int): Boolean
    fun isVideoEnabled(video: Int): Boolean
    fun isSplashEnabled(splash: Int): Boolean
    fun isBannerEnabled(banner: Int): Boolean
}
