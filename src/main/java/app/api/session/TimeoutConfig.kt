package app.api.session

import java.util.concurrent.TimeUnit

/**
 * 超时配置。
 */
object TimeoutConfig {
    /** 超时阈值（15 分钟） */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(0xFL)
}
