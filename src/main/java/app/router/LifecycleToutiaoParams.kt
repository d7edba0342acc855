package app.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.config.model.ToutiaoConfigHolder
import com.tz.gg.thrid.ttnews.ToutiaoNews

/**
 * What the news tab hands the Toutiao news provider: the page whose lifecycle the news source
 * follows, the Toutiao settings, and whether the provider's fragments get its inset-compat wrapper.
 */
class LifecycleToutiaoParams(
    activity: FragmentActivity,
    val ttConfig: ToutiaoConfigHolder,
    val insetCompat: Boolean
) {
    /**
     * The activity itself is the owner, so the news source follows the activity's lifecycle, not a
     * fragment's.
     */
    val lifecycleOwner: LifecycleOwner = activity

    /** The provider's wrapper around [fragment]; the fragment itself when the provider gives none. */
    fun wrapInsetCompatFragment(ns: ToutiaoNews, fragment: Fragment): Fragment =
        ns.wrapFragment(fragment) ?: fragment
}
