/*
 * Lists four animation kinds: zoom, rotation, value and translate.
 */
package com.mc.cpyr.lib_common.utils.anim

enum class AnimType {
    ZOOM,
    ROTATION,
    VALUE,
    TRANSLATE
}
