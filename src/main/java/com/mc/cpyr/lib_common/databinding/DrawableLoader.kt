/*
 * Wraps GradientBuilder in a chainable Builder for shape drawables with radius, stroke and solid
 * color, and lists gradient directions as angles.
 */
package com.mc.cpyr.lib_common.databinding

import com.github.forjrking.drawable.Shape
import app.drawable.shape.GradientBuilder
import app.drawable.shape.builder.corner.CornerRadii

abstract class DrawableLoader {

    class Builder(shape: Shape) {
        /**
         * The shape is fixed here; each setter changes this same builder and returns the Builder,
         * so calls chain and callers read shapeBuilder at the end.
         */
        @JvmField
        val shapeBuilder = GradientBuilder().apply {
            setShape(shape)
        }

        fun setRadius(radius: Float): Builder {
            shapeBuilder.setCornerRadius(CornerRadii.fromRadius(radius))
            return this
        }

        fun setStroke(colorString: String, width: Float): Builder {
            shapeBuilder.setStroke(colorString, width, 0f, 0f, true)
            return this
        }

        fun setSolidColor(colorString: String): Builder {
            shapeBuilder.setSolidColor(colorString)
            return this
        }


    }

    companion object {
        /**
         * JvmStatic lets Java call DrawableLoader.builder(shape) without going through Companion.
         */
        @JvmStatic
        fun builder(shape: Shape) = Builder(shape)
    }

    enum class GradientAngle(val angle: Int) {
        LEFT_RIGHT(0),
        LEFT_BOTTOM_RIGHT_TOP(45),
        BOTTOM_TOP(90),
        RIGHT_BOTTOM_LEFT_TOP(135),
        RIGHT_LEFT(180),
        RIGHT_TOP_LEFT_BOTTOM(225),
        TOP_BOTTOM(270),
        LEFT_TOP_RIGHT_BOTTOM(315);
    }
}
