// Stand-in for the Toutiao news module's provider (/toutiaonews/news, the Bytedance content SDK's news
// feed behind com.tz.gg.thrid.ttnews.ToutiaoNews): init keeps the keys, a source gives one empty
// fragment, opening an article shows nothing, and fragments are not wrapped.
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.sdk.callback.FragmentSource
import com.kit.core.common.env.NewsInitOptions

class TtNewsProvider : ToutiaoNews {
    var appId: String = ""
        private set

    override fun init(context: Context?) = Unit

    override fun initSdk(context: Context, appId: String, partner: String, secureKey: String, options: NewsInitOptions) {
        this.appId = appId
    }

    override fun createFragmentSource(
        source: String, user: String, extra: String, mLabel: String, poto: String?, news: String?
    ): FragmentSource = object : FragmentSource {
        override fun register(lifecycleOwner: LifecycleOwner) = Unit
        override fun getFragments(): Supplier<Fragment> = Supplier { Fragment() }
    }

    override fun openNews(context: Context?, src: String, tag: String?, logo: String?, fullscreen: Boolean) = Unit

    override fun wrapFragment(fragment: Fragment): Fragment? = null
}
