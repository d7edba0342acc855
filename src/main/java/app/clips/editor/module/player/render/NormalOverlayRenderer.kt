package app.clips.editor.module.player.render

import alpha.render.normal.AlphaRenderer
import alpha.render.normal.NormalVideoRenderer
import com.media.video.alpha.core.view.AlphaVideoView

/**
 * An overlay layer of the alpha player (a template or effect video over the source): its video holds the
 * colour on the left half and the alpha mask on the right half (the template's colour and mask clips
 * stacked side by side); it is drawn blended over the layers below, without clearing them.
 */
class NormalOverlayRenderer(view: AlphaVideoView, tag: Int) :
    AlphaRenderer by NormalVideoRenderer(view, tag, "frag_alpha.sh", true)
