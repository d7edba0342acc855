// Stand-in for the news kit's video-tab loader (com.kit.core.loader.news.KsVideoLoader): it builds a
// tab's content page through the Kuaishou video provider (/kuaishouv/video) from the tab's SDK keys.
package com.kit.core.loader.news

import androidx.fragment.app.Fragment
import app.ads.config.model.TabConfigs
import app.sdk.ThirdSDKReq
import app.sdk.factory.FragmentFactory
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import core.frame.ui.page.base.activity.BaseActivity

class KsVideoLoader(val activity: BaseActivity, val tab: TabConfigs.TabCfg?) {

    fun createContentPage(ks: KuaiShouVideo, cfg: TabConfigs.TabCfg): ContentPage =
        ContentPage(ks.createFragmentFactory(activity, ThirdSDKReq(cfg.appId, cfg.code, cfg.promoteId)))

    class ContentPage(private val factory: FragmentFactory) {
        fun getFragment(): Fragment = factory.create()
    }
}
