package app.drawable.shape.builder.corner

/**
 * The corner rounding of a shape; [radius] in dp, the same on all four corners.
 */
class CornerRadii(val radius: Float) {
    companion object {
        /**
         * Same as the constructor, for callers that build from one radius.
         */
        fun fromRadius(radius: Float) = CornerRadii(radius)
    }
}
