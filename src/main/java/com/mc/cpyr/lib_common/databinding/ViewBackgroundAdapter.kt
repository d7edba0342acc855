package com.mc.cpyr.lib_common.databinding

import android.view.View

/**
 * The binding adapter that gives a view the background a [DrawableLoader.Builder] describes.
 */
object ViewBackgroundAdapter {
    @JvmStatic
    fun setBackground(view: View, builder: DrawableLoader.Builder) {
        // Replaces any background the view had with the builder's shape.
        view.background = builder.shapeBuilder.build()
    }
}
