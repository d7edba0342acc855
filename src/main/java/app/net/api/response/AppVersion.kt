/*
 * Describes one server-reported version entry and asks for an immediate refresh worker when its
 * timestamp differs from the one stored with the matching cached config.
 */
package app.net.api.response

import app.alive.work.config.AutoConfigWorker
import app.alive.work.config.OnlineConfigWorker
import app.config.model.AppConfigManager
import app.ads.config.model.Alias as ConfigKey
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit

data class AppVersion(
    @ConfigKey("type") val type: String = "",
    @ConfigKey("mt") private val update: String = ""
) {
    fun scheduleUpdate() {
        val time = update.toLongOrNull() ?: 0L
        // A blank, non-numeric or non-positive mt, such as "" or "-5", yields 0 or below, so
        // nothing is scheduled.
        if (time <= 0L) {
            return
        }
        // Types other than "1" and "2" schedule nothing.
        when (type) {
            "1" -> {
                val config = AppConfigManager.getInstance().config
                // The comparison is on raw strings, so a null cached config counts as different,
                // and so does "0100" against "100".
                if (config?.updateTime != update) {
                    ProxyWorker.scheduleWorker(OnlineConfigWorker::class.java, TimeUnit.SECONDS.toMillis(0))
                }
            }

            "2" -> {
                val config = AppConfigManager.getInstance().autoConfig
                if (config?.updateTime != update) {
                    ProxyWorker.scheduleWorker(AutoConfigWorker::class.java, TimeUnit.SECONDS.toMillis(0))
                }
            }

            "3" -> {
                // Nothing is scheduled for this type.
            }
        }
    }
}
