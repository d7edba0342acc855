package app.platform.hook

/** The platform's hooks; AppPlatformCoreDelegate.init creates the one instance before it registers [HookListener]. */
class PlatformHooks private constructor() {

    companion object {
        /**
         * Built on the first getInstance call; lazy's default synchronization gives every thread
         * the same instance.
         */
        private val lazyInstance by lazy { PlatformHooks() }

        @JvmStatic
        fun getInstance(): PlatformHooks = lazyInstance
    }
}
