package app.platform.hook

/** The app's listener in the platform's HookCenter registry (registered by AppPlatformCoreDelegate.init). */
object HookListener
