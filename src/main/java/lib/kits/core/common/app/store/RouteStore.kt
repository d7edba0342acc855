package lib.kits.core.common.app.store

import java.util.concurrent.ConcurrentHashMap

/** Values the routing leaves for the pages it opens (e.g. "isDeepLink" when a deep link opened one). */
class RouteStore private constructor() {
    /**
     * A concurrent map, so the routing and pages may use it from any thread; it accepts no null
     * key or value.
     */
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        /**
         * Created on first use. Values last for the process, since nothing removes them.
         */
        private val shared by lazy { RouteStore() }

        @JvmStatic
        fun getInstance(): RouteStore = shared
    }
}
