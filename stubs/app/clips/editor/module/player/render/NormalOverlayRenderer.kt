// Stand-in for the alpha player's overlay layer renderer (a template/effect video drawn over the
// source with its alpha mask, a GL program): it draws the layer as a plain video layer.
package app.clips.editor.module.player.render

import alpha.render.normal.AlphaRenderer
import alpha.render.normal.NormalVideoRenderer
import com.media.video.alpha.core.view.AlphaVideoView

class NormalOverlayRenderer(view: AlphaVideoView, tag: Int) : AlphaRenderer by NormalVideoRenderer(view, tag)
