package app.ad.impl.data

/**
 * 审核配置
 */
data class MMConfig(
    val audit: String
)
