package app.base.platform.core.hook.registry

import app.intent.callback.CallbackRegistry

/** Holds the platform's hook listeners ([registry]); AppPlatformCoreDelegate.init adds its own when the gate is on. */
class HookCenter private constructor() {

    val registry = CallbackRegistry<Any>()

    companion object {
        // Built on the first getInstance call. Kotlin's default lazy is synchronized, so every
        // thread shares one registry.
        private val lazyInstance by lazy { HookCenter() }

        @JvmStatic
        fun getInstance(): HookCenter = lazyInstance
    }
}
