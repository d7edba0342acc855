/*
 * Enumerates template kinds, each pairing a numeric type code with a display title.
 */
package com.mc.cpyr.amazing.common.enum_

enum class TemplateType(val type: Int, val title: String) {
    KOUTOU(1, "大头抠图"),
    FIGURE(2, "人像抠图"),
    GALLERY(3, "卡点相册"),
}
