/*
 * Keeps one process-wide platform manager and reacts to SDK config load results: CfgLoadListener
 * maps each result's type to operations or ad config and starts the matching ConfigHelper load on
 * an IO coroutine, unless the load failed and AdCache already holds a value.
 */
package app.platform

import java.util.concurrent.atomic.AtomicBoolean

import com.brilavan.core.kinetic.api.Constant.CFGCODE
import com.brilavan.core.kinetic.api.Constant.CFGTYPE

import evtevel.core.manager.config.SdkManager.ConfigListener

import ad.config.helper.ConfigHelper

import app.base.support.coroutine.launchIO
import app.ad.impl.AdCache
import app.support.util.ApiLogger as LogUtils
import app.support.util.ApiLogger

/**
 * 平台管理类
 */
class PlatformManager private constructor() {


    /**
     * The private constructor and the lazy delegate make one instance, built on first access with
     * lazy's default synchronized initialization.
     */
    companion object {
        //懒汉
        @get:JvmName("lazyInstance")
        private val instance: PlatformManager by lazy { PlatformManager() }

        /**
         * The JvmName rename keeps the property's getter from clashing with this getInstance on
         * the JVM.
         */
        fun getInstance() = instance
    }






    val configLoaded = AtomicBoolean(false)

    /** Set by the first AppPlatformCoreDelegate.init, which starts the platform core once. */
    val initialized = AtomicBoolean(false)


    inner class CfgLoadListener : ConfigListener {

        // A null type is ignored; a null or non-SUCCESS result counts as failure.
        override fun onConfigResult(type: CFGTYPE?, result: CFGCODE?) {
            ApiLogger.info("PlatformManager", "setCfgLoadCallBack type:$type result:$result")
            type?.let {
                // 按枚举序号区分：0 为运营数据配置，1 为广告配置
                when(it.ordinal){
                    1 -> {
                        "loadAdConfig".loadAdConfig(result == CFGCODE.SUCCESS)
                    }
                    0 -> {
                        "loadMMConfig".loadMMConfig(result == CFGCODE.SUCCESS)
                    }
                }
            }
        }


        // The String receiver only tags the log line; on failure with pendingAds already non-null,
        // nothing is fetched.
        private fun String.loadMMConfig(isSuccess: Boolean) {
            LogUtils.info("ConfigHelper", "$this: isSuccess:$isSuccess")
            // 加载失败且已有缓存时不再重新拉取
            if (isSuccess || AdCache.getInstance().pendingAds.value == null) {
                launchIO { ConfigHelper.loadMMConfig() }
            }
        }

        private fun String.loadAdConfig(isSuccess: Boolean) {
            LogUtils.info("ConfigHelper", "$this: isSuccess:$isSuccess")
            // 加载失败且已有缓存时不再重新拉取
            if (isSuccess || AdCache.getInstance().loadedAds.value == null) {
                launchIO { ConfigHelper.loadAdConfig() }
            }
        }


    }
}
