package ad.config.helper

import app.ad.impl.AdApiName
import app.ad.impl.AdCache
import app.ad.impl.data.AuditConfig
import app.ad.impl2.ForegroundTracker
import app.ad.cache.load.AdCacheManager
import app.ad.loader.queue.AdPreloader
import com.mm.sdk.core.config.MmConfig
import kotlinx.coroutines.Dispatchers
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

    private val isLoading: AtomicBoolean = AtomicBoolean(false)

    suspend fun parseConfig(mConfig: MmConfig): AuditConfig {
        Objects.requireNonNull(mConfig, "parseMMConfig error, config is null")
        // A missing "audit" key yields an empty string, still passed to AuditConfig.
        val aText = mConfig.getString("audit", "")
        AdApiName.info(
            "ConfigHelper",
            "parseMMConfig: value:${"audit"} aText:$aText"
        )
        return AuditConfig(aText)
    }


    fun startCacheLoad(): Job? {
        if (isLoading.get()) return null
        //缓存策略
        val lastValue = AdCache.getInstance().loadedAds.value
        // A null cache value also stops here, since only an explicit true passes.
        if (lastValue?.isSuccess() != true) {
            AdApiName.error("ConfigHelper", "startLoad error: response[${lastValue?.isSuccess()}] is failed")
            return null
        }
        // Loading goes ahead only once hasResumed is true.
        val cacheAble: Boolean = ForegroundTracker.getInstance().hasResumed.get()
        if (cacheAble.not()) {
            AdApiName.error("ConfigHelper", "startLoad error: cacheAble[$cacheAble] already cache")
            return null
        }
        // Set before the job is launched, so every later call returns null; nothing in this object
        // sets it back to false.
        isLoading.set(true)
        //延迟5秒后创建缓存加载任务并交给预加载器
        return GlobalScope.launch(Dispatchers.IO) {
                // 5 * 1000 = 5000 ms wait before the load list is built.
                delay((5 * 1000).toLong())
                val assignments = AdCacheManager.getInstance().createCacheAdLoad()
                AdApiName.info("ConfigHelper", "startLoad: " + "list.size[${assignments?.size}]")
                // A null list enqueues nothing.
                assignments?.forEach {
                    AdPreloader.getInstance().enqueue(it)
                }
            }
    }

}
