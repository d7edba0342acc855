package com.cc.bb.lib_cache

/**
 * The priority a download request is queued with.
 */
enum class Priority {
    /**
     * The only constant, so a request can only be queued as DEFAULT.
     */
    DEFAULT
}
