/*
 * Sets up the ad module once at startup. It registers the shared foreground tracker for activity
 * callbacks and installs AdImpl and ImageLoadAdapter into their managers; only under the debug
 * config does it forward the session flag.
 */
package com.vellafen.apiimpl.ad

import app.lifecycle2.AppSession
import app.ad.impl.AdManagerImpl
import app.support.util.AppContext
import app.ad.impl2.AdImpl
import app.ad.imageloader.ImageLoadAdapter
import app.image.api.ImageManager
import app.ad.impl2.ForegroundTracker
import gamekit.core.sdk.manager.settings.ConfigSettings
import com.brilavan.core.kinetic.common.param.Utils
import com.brilavan.core.kinetic.jni.ADNative
import app.startup2.BaseInitializer

/**
 * 广告模块初始化器，全局初始化
 */
class AdInitializer : BaseInitializer() {

    override fun init() {
        AppContext.instance.application.registerActivityLifecycleCallbacks(
            ForegroundTracker.lazyInstance.value
        )

        AdManagerImpl.getInstance().value = AdImpl()
        ImageManager.instance.value = ImageLoadAdapter()
        if (ConfigSettings.getInstance().debug){
            // Both native calls get the same int, e.g. an enabled session gives 1 and a disabled
            // one 0.
            val debugEnable = if (AppSession.instance.enabled) 1 else 0
            ADNative.setDebug(debugEnable)
            Utils.setDB(debugEnable)
        }
    }
}
