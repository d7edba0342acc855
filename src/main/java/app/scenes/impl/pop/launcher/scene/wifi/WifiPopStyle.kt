package app.scenes.impl.pop.launcher.scene.wifi

import androidx.fragment.app.Fragment
import app.crypto.AppConfig
import app.ads.config.model.RemoteConfig
import app.scenes.impl.pop.content.style.common.IAdStyle
import app.style.StyleFactory
import ads.pop.style.AbstractPopLauncher
import app.scenes.impl.pop.task.ScenesNoopTask
import com.tz.scenes.impl.common.ScenesEnum

class WifiPopStyle : AbstractPopLauncher() {

    override fun getType(): String {
        return ScenesEnum.WIFI.getType()
    }

    override fun getStyles(): List<RemoteConfig.SourceEntry> {
        // Falls back to an empty list when config or sdkConfig is null.
        return AppConfig.config?.sdkConfig?.noticeEntries ?: emptyList()
    }

    override fun createAdStyle(style: RemoteConfig.SourceEntry): IAdStyle {
        // The third parameter is left at its default value
        return StyleFactory.create(
            StyleFactory.StyleParams(
                style,
                getType(),
                enabled = AppConfig.config?.sdkConfig?.sliceFourWeight == "1"
            )
        )
    }

    /**
     * The fragment gets a no-op task.
     */
    override fun createFragment(iAdStyle: IAdStyle, style: RemoteConfig.SourceEntry): Fragment {
        return iAdStyle.createFragment(style, ScenesNoopTask())
    }
}
