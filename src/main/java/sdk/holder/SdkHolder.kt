package sdk.holder

import sdk.config.AppInfo
import sdk.impl.AppInfoImpl

/**
 * Single shared instance through the companion's sdk. appInfo and eventDispatcher are set up
 * apart, and nothing here ties one to the other.
 */
class SdkHolder {
    /**
     * Starts null and stays null until some caller assigns it.
     */
    @JvmField
    var appInfo: AppInfo? = null
    @JvmField
    val eventDispatcher: Lazy<AppInfoImpl> = lazy { AppInfoImpl() }
    companion object {
        @JvmField
        val sdk: Lazy<SdkHolder> = lazy { SdkHolder() }
    }
}
