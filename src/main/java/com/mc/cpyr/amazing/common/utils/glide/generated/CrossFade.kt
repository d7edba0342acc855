package com.mc.cpyr.amazing.common.utils.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * The cross-fade the app's image loads use: enabled cross-fading, so a placeholder fades out under
 * the loaded image instead of staying behind a transparent one.
 */
val crossFadeFactory: DrawableCrossFadeFactory =
    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
