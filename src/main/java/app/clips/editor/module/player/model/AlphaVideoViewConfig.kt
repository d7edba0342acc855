package app.clips.editor.module.player.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cc.bb.module_clips.alpha_player.model.AlphaVideoViewType

/** The alpha player's set-up: the context, lifecycle owner and view type it plays in. */
class AlphaVideoViewConfig(val context: Context, val lifecycleOwner: LifecycleOwner) {
    /**
     * GL_SURFACE_VIEW unless the caller sets another type.
     */
    var alphaVideoViewType: AlphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW
}
