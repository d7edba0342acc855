/*
 * Pop launcher for the WIFI scene. It takes its styles from the remote config's notice entries and
 * builds a StyleHandler for each through StyleFactory. The fragment comes from that handler with a
 * ScenesNoopTask.
 */
package app.scenes.impl.pop.launcher.scene.wifi

import androidx.fragment.app.Fragment
import app.crypto.AppConfig
import app.ads.config.model.RemoteConfig
import app.style.StyleHandler
import app.style.StyleFactory
import ads.pop.style.AbstractPopLauncher
import app.scenes.impl.pop.task.ScenesNoopTask
import com.tz.scenes.impl.common.ScenesEnum

class WifiPopStyle : AbstractPopLauncher() {

    override fun getType(): String {
        return ScenesEnum.WIFI.getType()
    }

    override fun getStyles(): List<RemoteConfig.SourceEntry> {
        // The list is empty when the config or its proxyConfig is null.
        return AppConfig.getConfig()?.proxyConfig?.noticeEntries ?: emptyList()
    }

    /**
     * forceAdShow is true only when sliceFourWeight is exactly the string "1", and false when the
     * config is missing.
     */
    override fun createAdStyle(style: RemoteConfig.SourceEntry): StyleHandler? {
        // The third parameter is left at its default value
        return StyleFactory.create(
            StyleFactory.StyleParams(
                style,
                getType(),
                forceAdShow = AppConfig.getConfig()?.proxyConfig?.sliceFourWeight == "1"
            )
        )
    }

    override fun createFragment(iAdStyle: StyleHandler, style: RemoteConfig.SourceEntry): Fragment? {
        return iAdStyle.createFragment(style, ScenesNoopTask())
    }
}
