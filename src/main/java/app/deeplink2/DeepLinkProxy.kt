package app.deeplink2

import java.util.HashMap
import app.log.VLog

class DeepLinkProxy {

    @JvmField
    val subscribers = HashMap<String, String>()

    @Synchronized
    fun register(deepLink: String, router: String): DeepLinkProxy {
        subscribers[deepLink] = router
        VLog.scoped("DeepLinkDispatchProxy").info("register: $subscribers")
        // Returns the shared instance rather than this one.
        return instance.value
    }


    /**
     * Passes to [block] the router of the first registered key that [path] contains,
     * or an empty string when there is none or that router is empty.
     */
    fun dispatch(path: String, block: (String) -> Unit) {
        // HashMap order is unspecified, so when several keys match, registration order does not
        // decide which one is used.
        for (key in subscribers.keys) {
            if (path.contains(key)) {
                val router = subscribers[key] ?: ""
                if (router.isNotEmpty()) {
                    VLog.scoped("DeepLinkDispatchProxy").info("$path intercept suc ->$router")
                    block(router)
                    return
                }
                // A matching key with an empty router ends the search, so later keys are never
                // tried.
                break
            }
        }
        VLog.scoped("DeepLinkDispatchProxy")
            .warn("$path intercept fail: IDeepLink not found intercept path")
        block("")
    }

    companion object {

        @JvmField
        val instance: Lazy<DeepLinkProxy> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeepLinkProxy()
        }
        fun getInstance() : DeepLinkProxy = instance.value

    }

}
