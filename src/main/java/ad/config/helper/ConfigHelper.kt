/*
 * Loads two configurations from SdkManager and publishes each as a LiveDataResponse in AdCache.
 * The audit string goes to pendingAds, and the parsed ad positions go to loadedAds. Any exception
 * becomes an error response with code 1 instead of propagating. After the ad config is stored,
 * startCacheLoad reads it back and may launch a delayed background job that feeds cache-load
 * assignments to AdPreloader.
 */
package ad.config.helper

import ad.config.AdConfig
import ad.config.AdData
import app.ad.impl.data.AuditConfig
import app.ad.impl.AdApiLogger
import app.ad.impl.AdCache
import app.junk.model.LiveDataResponse
import app.text.helpers.TextHelper
import ad.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import evtevel.core.manager.config.SdkManager
import app.ad.impl2.ForegroundTracker
import app.ad.cache.load.AdCacheManager
import app.ad.loader.queue.AdPreloader
import gamekit.core.sdk.manager.settings.MmConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 配置帮助类
 */
object ConfigHelper {

    /**
     * Guards startCacheLoad so a second call returns null while a delayed cache-load job has been
     * flagged.
     */
    private val isLoading: AtomicBoolean = AtomicBoolean(false)

    /**
     * Reads "audit" with an empty default and wraps it in AuditConfig; a null config throws a
     * NullPointerException with this message, which loadMMConfig catches.
     */
    suspend fun parseConfig(mConfig: MmConfig): AuditConfig {
        Objects.requireNonNull(mConfig, "parseMMConfig error, config is null")
        val aText = mConfig.getString("audit", "")
        AdApiLogger.info(
            "ConfigHelper",
            "parseMMConfig: value:${"audit"} aText:$aText"
        )
        return AuditConfig(aText)
    }


    /**
     * Returns the launched job, or null when loading is already flagged, the stored ad response is
     * missing or failed, or no resume has been recorded.
     */
    fun startCacheLoad(): Job? {
        if (isLoading.get()) return null
        //缓存策略
        val lastValue = AdCache.getInstance().loadedAds.value
        // Comparing with != true treats a null response and an unsuccessful one alike.
        if (lastValue?.isSuccess != true) {
            AdApiLogger.error("ConfigHelper", "startLoad error: response[${lastValue?.isSuccess}] is failed")
            return null
        }
        val cacheAble: Boolean = ForegroundTracker.lazyInstance.value.hasResumed.get()
        if (cacheAble.not()) {
            AdApiLogger.error("ConfigHelper", "startLoad error: cacheAble[$cacheAble] already cache")
            return null
        }
        // Set before launching, so repeat calls stop at the first check.
        isLoading.set(true)
        //延迟5秒后创建缓存加载任务并交给预加载器
        return GlobalScope.launch(Dispatchers.IO) {
                delay((5 * 1000).toLong())
                val assignments = AdCacheManager.getInstance().createCacheAdLoad()
                AdApiLogger.info("ConfigHelper", "startLoad: " + "list.size[${assignments?.size}]")
                // A null list enqueues nothing; otherwise assignments are enqueued in list order.
                assignments?.forEach {
                    AdPreloader.getInstance().enqueue(it)
                }
            }
    }

    /*
        解析MM配置，并发布结果
     */
    suspend fun loadMMConfig() {
        // Failures from reading or parsing become code 1 with the exception message, so the post
        // below always runs.
        val response = try {
            val config = SdkManager.instance().mmRecord
            val audit = parseConfig(config)
            LiveDataResponse<AuditConfig>(0, "success", audit as AuditConfig)
        } catch (e: Exception) {
            e.printStackTrace()
            LiveDataResponse<AuditConfig>(1, e.message)
        }
        // postValue hands the value to the main thread, since this suspend function may be running
        // elsewhere.
        AdCache.getInstance().pendingAds.postValue(response)
    }

    /*
        解析广告配置，并发布结果
     */
    suspend fun loadAdConfig() {
        val response = try {
            val config = SdkManager.instance().adConfig
            // A missing config is thrown into the catch below and becomes an error response.
            if (config == null) throw NullPointerException("parseAdConfig error, config is null")
            val adPositionList = config.oOO0
            if (adPositionList.isNullOrEmpty()) {
                throw NullPointerException("parseAdConfig error, config.adPositionList is empty")
            }
            val adConfig = withContext(Dispatchers.IO) {
                val adDataList = ArrayList<AdData>()
                for (adPosition in adPositionList) {
                    // Entries missing any of the three fields are skipped. For example, three
                    // positions with one null type give size 2, and if every entry is skipped the
                    // result is still a success with an empty list.
                    val key = adPosition.oOO0 ?: continue
                    val type = adPosition.type ?: continue
                    val data = adPosition.o0oOoOO0 ?: continue
                    adDataList.add(AdData(key, type, data))
                }
                Logger.info(AdApiLogger, "ConfigHelper", TextHelper.newBuilderFromString("parseAdConfig: size:[").append(adDataList.size).append(']').toString())
                AdConfig(adDataList = adDataList)
            }
            LiveDataResponse<AdConfig>(0, "success", adConfig)
        } catch (e: Exception) {
            e.printStackTrace()
            LiveDataResponse<AdConfig>(1, e.message)
        }
        // Setting value must happen on the main thread. Setting it here, before startCacheLoad
        // runs, lets that method read this same response.
        withContext(Dispatchers.Main.immediate) {
            AdCache.getInstance().loadedAds.value = response
        }
        // Only a successful response lets startCacheLoad continue; the returned job is not kept.
        startCacheLoad()
    }
}
