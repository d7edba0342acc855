/*
 * Defines four corner positions, each paired with a "vertical:horizontal" string.
 */
package com.mc.cpyr.lib_common.widgets.suspense

class SuspenseFactory {


    enum class SuspensePosition(var value: String) {
        TOP_LEFT("top:left"),
        BOTTOM_LEFT("bottom:left"),
        TOP_RIGHT("top:right"),
        BOTTOM_RIGHT("bottom:right")
    }


}
