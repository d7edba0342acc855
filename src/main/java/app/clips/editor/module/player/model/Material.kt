package app.clips.editor.module.player.model

import com.cc.bb.module_clips.alpha_player.model.ScaleType

/** The data source of one layer of the alpha player (a video or audio file): path, loop flag and scale type. */
class Material {
    var path: String = ""
        private set
    var isLoop: Boolean = false
    var scaleType: ScaleType = ScaleType.ScaleAspectFill

    fun setPath(path: String?) {
        // A null path is stored as "", so path is never null.
        this.path = path ?: ""
    }
}
