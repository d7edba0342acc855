package com.mc.cpyr.core.app.config

/**
 * Holds the page config the template list reads before its first request: while no config was
 * cached ([getCache] is null) the list page requests its first page itself.
 */
class ConfigHolder private constructor() {

    /**
     * Volatile so a value set on one thread is seen by readers on others; null means nothing
     * cached.
     */
    @Volatile
    private var cache: Any? = null

    fun getCache(): Any? = cache

    fun setCache(value: Any?) {
        cache = value
    }

    companion object {
        @JvmStatic
        val instance: ConfigHolder by lazy { ConfigHolder() }
    }
}
