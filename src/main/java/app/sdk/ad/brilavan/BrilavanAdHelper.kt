package app.sdk.ad.brilavan

import app.sdk.ad.load.AdSdkLoader

/**
 * Entry to the ad SDK: getting it makes sure the SDK's events reach AdSdkLoader.
 */
class BrilavanAdHelper private constructor() {
    companion object {
        private val lazyInstance by lazy {
            // Touching AdSdkLoader first registers it with ADManager before any helper exists.
            AdSdkLoader.getInstance()
            BrilavanAdHelper()
        }

        @JvmStatic
        fun getInstance(): BrilavanAdHelper = lazyInstance
    }
}
