package app.data.cache.core.util.memory

import java.util.WeakHashMap

/**
 * Values kept in memory for as long as the app runs, each under its owner and a key.
 */
object MemoryUtil {

    /**
     * Weak keys: an owner's values go once the owner is no longer strongly reachable.
     */
    private val store = WeakHashMap<Any, MutableMap<String, Any?>>()

    /** The value [owner] keeps under [key], or null when there is none. */
    @JvmStatic
    fun get(owner: Any, key: String): Any? = synchronized(store) { store[owner]?.get(key) }
}
