package app.init3

import sdk.config.AppInfo
import sdk.config.FlagConfig

/** The app's delegate and its flags, built lazily by AppSdk once the delegate is known. */
class AppComponentImpl(val appInfo: AppInfo, val flags: FlagConfig)
