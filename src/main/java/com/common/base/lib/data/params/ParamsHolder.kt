package com.common.base.lib.data.params

/**
 * The parameters a list hands to the page it opens (the preview page reads tpl_page, isHot,
 * isZone, isCollect, collect_index, tempType, ...): one shared map, each put replaces the key.
 */
class ParamsHolder private constructor() {

    /**
     * Shared by the whole process: a value stays until it is replaced, because reading does not
     * remove it.
     */
    private val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        params[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getParam(key: String): T? = params[key] as? T

    companion object {
        @get:JvmName("instance")
        val instance: ParamsHolder by lazy { ParamsHolder() }

        @JvmStatic
        fun getInstance(): ParamsHolder = instance
    }
}
