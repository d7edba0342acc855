package com.tz.gg.kits.deeplink

/**
 * The ad placements a deep link can open (first path segment, e.g. "/splash/home"): such a link
 * opens the start screen (/open/fragment/splash) with adType and secondPath.
 */
enum class DeepLinkAd(val position: String) {
    /**
     * position is matched against the link's first path segment, so a new placement needs only a
     * new constant.
     */
    SPLASH("splash"),
}
