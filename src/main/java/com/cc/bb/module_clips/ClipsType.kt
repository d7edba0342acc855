/*
 * Maps each clip category to a fixed integer model id.
 */
package com.cc.bb.module_clips

enum class ClipsType(val modelId: Int) {
    TEMPLATE(1),
    STICKER(2),
    SPECIAL(3),
    MUSIC(4);

}
