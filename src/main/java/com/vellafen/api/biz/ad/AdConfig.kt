package com.vellafen.api.biz.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.ad.impl.data.NativeData
import app.ads.layouts.holder.FullNativeHolder

/**
 * Renderer of the ad page's native ads: the full-screen native layout.
 */
class AdConfig(val config: AdActivity.Config) : NativeViewFactory {
    /**
     * A new holder for each view; every native ad on the page uses the full-screen layout.
     */
    override fun createView(context: Context, parent: ViewGroup, data: NativeData): View =
        FullNativeHolder().createView(context, parent, data)
}
