// Stand-in for the alpha player's view interface (ByteDance AlphaPlayer, not on Maven Central): the
// view that holds the layer renderers and the player controller.
package com.media.video.alpha.core.view

import android.view.View
import alpha.render.normal.AlphaRenderer
import com.cc.bb.module_clips.alpha_player.model.ScaleType
import com.media.video.alpha.core.player.VideoPlayer

interface AlphaVideoView {
    fun setVideoSize(tag: Int, videoWidth: Float, videoHeight: Float, rotation: Int)
    fun releaseRenderer(tag: Int)
    fun addRenderer(renderer: AlphaRenderer)
    fun removeRenderer(tag: Int)
    fun setPlayerController(playerController: VideoPlayer)
    fun getScaleType(): ScaleType
    fun setScaleType(scaleType: ScaleType)
    fun getView(): View
    fun releaseSurfaces()
    fun requestRender()
}
