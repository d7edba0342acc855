package com.mc.cpyr.amazing.module_camera.glfilter.resource.bean

/** Kinds of camera resources; a negative [index] (none) has nothing to unpack. */
enum class ResourceType(val index: Int) {
    /**
     * An index of -1 marks no resource; only FILTER has a usable index.
     */
    NONE(-1),
    FILTER(1)
}
