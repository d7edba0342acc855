package com.cc.bb.module_clips.alpha_player.model

/** How a video layer is fitted into the alpha player's view. */
enum class ScaleType {
    /**
     * ordinal() follows this order; inserting a constant shifts every later one.
     */
    ScaleToFill, ScaleAspectFitCenter, ScaleAspectFill, TopFill, BottomFill, LeftFill, RightFill,
    TopFit, BottomFit, LeftFit, RightFit
}
