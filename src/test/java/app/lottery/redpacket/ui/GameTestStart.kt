package app.lottery.redpacket.ui

import ad.config.AdConfig
import ad.config.AdData
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.base.di.AppComponentHolder
import app.junk.model.LiveDataResponse
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.robolectric.RuntimeEnvironment

/**
 * The start the games' tests share: the app's component, MMKV, the router (on this test's
 * Application) and the ad config, loaded with [ads].
 */
fun startGames(vararg ads: AdData) {
    val app = RuntimeEnvironment.getApplication()
    AppComponentHolder.init(app)
    MMKV.initialize(app)
    HostApplication.initRouter(app)
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
    AdManagerImpl.getInstance().value = AdImpl()
    AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(ads.toList()))
}
