package ad.config.helper

import ad.config.AdConfig
import ad.config.AdData
import app.ad.impl.data.AuditConfig
import app.ad.impl.AdApiName
import app.ad.impl.AdCache
import app.junk.model.LiveDataResponse
import app.text.helpers.TextHelper
import ad.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import evtevel.core.manager.config.SdkManager

object ConfigHelper {
    /*
        解析MM配置，并发布结果
     */
    suspend fun loadMMConfig() {
        val response = try {
            val config = SdkManager.getInstance().mmRecord
            val audit = parseConfig(config)
            // A result of another type throws ClassCastException here, which is reported as a
            // failure below.
            LiveDataResponse<AuditConfig>(0, "success", audit as AuditConfig)
        } catch (e: Exception) {
            e.printStackTrace()
            LiveDataResponse<AuditConfig>(1, e.message)
        }
        // Failures are posted with code 1 and the exception message instead of propagating to the
        // caller.
        AdCache.getInstance().pendingAds.postValue(response)
    }

    /*
        解析广告配置，并发布结果
     */
    suspend fun loadAdConfig() {
        val response = try {
            val config = SdkManager.getInstance().adConfig
            if (config == null) throw NullPointerException("parseAdConfig error, config is null")
            val adPositionList = config.oOO0
            if (adPositionList.isNullOrEmpty()) {
                throw NullPointerException("parseAdConfig error, config.adPositionList is empty")
            }
            val adConfig = withContext(Dispatchers.IO) {
                val adDataList = ArrayList<AdData>()
                for (adPosition in adPositionList) {
                    // Positions missing key, type or data are skipped; if all are skipped, an
                    // empty config still posts success.
                    val key = adPosition.oOO0 ?: continue
                    val type = adPosition.type ?: continue
                    val data = adPosition.o0oOoOO0 ?: continue
                    adDataList.add(AdData(key, type, data))
                }
                Logger.info(AdApiName, "ConfigHelper", TextHelper.newBuilderFromString("parseAdConfig: size:[").append(adDataList.size).append(']').toString())
                AdConfig(adData = adDataList)
            }
            LiveDataResponse<AdConfig>(0, "success", adConfig)
        } catch (e: Exception) {
            e.printStackTrace()
            LiveDataResponse<AdConfig>(1, e.message)
        }
        AdCache.getInstance().loadedAds.postValue(response)
        // Runs after posting, whether loading succeeded or failed.
        startCacheLoad()
    }
}
