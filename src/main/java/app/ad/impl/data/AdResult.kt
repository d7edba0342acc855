package app.ad.impl.data

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告请求结果
 */
data class AdResult<T>(
    val item: T?,
    val status: AdStatus,
    val desc: String
)
