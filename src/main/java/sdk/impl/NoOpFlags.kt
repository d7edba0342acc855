/*
 * Implements FlagConfig so that each check answers false, whatever code is passed, which leaves
 * all ad, video, splash and banner formats disabled.
 */
package sdk.impl

import sdk.config.FlagConfig

class NoOpFlags: FlagConfig {

    override fun isAdEnabled(ad: Int): Boolean {
        return false;
    }

    override fun isVideoEnabled(video: Int): Boolean {
        return false
    }

    override fun isSplashEnabled(splash: Int): Boolean {
        return false
    }

    override fun isBannerEnabled(banner: Int): Boolean {
        return false
    }

}
