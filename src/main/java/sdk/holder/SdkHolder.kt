package sdk.holder

import sdk.config.AppInfo
import sdk.impl.AppInfoImpl
import oo0OoooO.o00ooo.o00ooo.ooO0OO0O.o00ooo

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
    val eventDispatcher: Lazy<AppInfoImpl> = o00ooo.oooo00o0 { AppInfoImpl() }
    companion object {
        @JvmField
        val sdk: Lazy<SdkHolder> = o00ooo.oooo00o0 { SdkHolder() }
    }
}
