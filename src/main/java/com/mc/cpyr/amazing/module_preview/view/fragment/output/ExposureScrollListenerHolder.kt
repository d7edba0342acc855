package com.mc.app.module.preview.ui.listener

import android.view.View
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad callback of the output page's native ad: the ad container is hidden once the ad fails or
 * is closed.
 */
class ExposureScrollListenerHolder(private val fragment: PreviewOutputFragment) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Only ERROR and CLOSE hide the container; other statuses leave it as it is, and nothing
        // here shows it again.
        if (status == AdStatus.ERROR || status == AdStatus.CLOSE) {
            fragment.binding.nativeAd.visibility = View.GONE
        }
    }
}
