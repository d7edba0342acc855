package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import app.sdk.callback.FragmentSource
import com.kit.core.common.env.NewsInitOptions

interface ToutiaoNews : IProvider {
    /** Starts the news SDK with the app's keys; called before a source is created. */
    fun initSdk(context: Context, appId: String, partner: String, secureKey: String, options: NewsInitOptions)

    /**
     * The result is nullable, so callers must handle the case where no FragmentSource is built.
     */
    fun createFragmentSource(source: String, user: String, extra: String, mLabel: String, poto: String?, news: String?): FragmentSource?

    fun openNews(context: Context?, src: String, tag: String?, logo: String?, fullscreen: Boolean)

    /**
     * May return null instead of a wrapped fragment.
     */
    fun wrapFragment(fragment: Fragment): Fragment?
}
