package sdk.holder

import app.base.platform.api.AppPlatformCore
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
    /** The platform core the app runs on (app/init2 sets AppPlatformCoreDelegate); null before. */
    @JvmField
    var appCoreDelegate: AppPlatformCore? = null
    @JvmField
    val eventDispatcher: Lazy<AppInfoImpl> = lazy { AppInfoImpl() }
    companion object {
        @JvmField
        val sdk: Lazy<SdkHolder> = lazy { SdkHolder() }
    }
}
