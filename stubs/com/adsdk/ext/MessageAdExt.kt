// Stand-in for the ad SDK's view extension that fills a slot with the home message (native) ad
// (com.adsdk.ext.showHomeMessageAd): no ad network here, so the slot stays empty.
package com.adsdk.ext

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.adsdk.config.render.ListRenderType

fun ViewGroup.showHomeMessageAd(name: String, render: ListRenderType, owner: LifecycleOwner) {
}
