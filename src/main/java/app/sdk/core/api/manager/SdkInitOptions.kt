package app.sdk.core.api.manager

/** How the platform core starts (AppInstallPopupScenes.initConfig). */
class SdkInitOptions private constructor(
    val logEnabled: Boolean,
    val debugEnabled: Boolean,
    val autoLoad: Boolean,
    val testMode: Boolean
) {
    /**
     * Every option is off unless it is set on the builder before build().
     */
    class Builder {
        var logEnabled = false
        var debugEnabled = false
        var autoLoad = false
        var testMode = false

        fun build() = SdkInitOptions(logEnabled, debugEnabled, autoLoad, testMode)
    }
}
