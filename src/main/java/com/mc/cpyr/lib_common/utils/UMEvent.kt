/*
 * Pairs each event constant with its event string in a mutable field.
 */
package com.mc.cpyr.lib_common.utils

enum class UMEvent(var event: String) {
    VIDEOAD_SHOW("videoad_show"),//视频广告
    VIDEOAD_SHOW_ALL("videoad_show_all"),
}
