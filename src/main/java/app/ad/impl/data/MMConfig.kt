package app.ad.impl.data

/**
 * 审核配置
 */
data class MMConfig(
    val audit: String
)

/** The audit config is the MM config's "audit" value. */
typealias AuditConfig = MMConfig
