/*
 * Chooses which GL view type renders the alpha video.
 */
package com.cc.bb.module_clips.alpha_player.model

enum class AlphaVideoViewType {
    /**
     * 使用GLTextureView进行渲染
     */
    GL_TEXTURE_VIEW,

    /**
     * 使用GLSurfaceView进行渲染
     */
    GL_SURFACE_VIEW
}
