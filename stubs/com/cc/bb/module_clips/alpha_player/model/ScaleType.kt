// Stand-in for the alpha player's (ByteDance AlphaPlayer, not on Maven Central) scale types of a
// video layer in its view.
package com.cc.bb.module_clips.alpha_player.model

enum class ScaleType {
    ScaleToFill, ScaleAspectFitCenter, ScaleAspectFill, TopFill, BottomFill, LeftFill, RightFill,
    TopFit, BottomFit, LeftFit, RightFit
}
