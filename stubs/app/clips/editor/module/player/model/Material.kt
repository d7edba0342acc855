// Stand-in for the alpha player's data source of one layer (a video or audio file): its path, loop
// flag and scale type.
package app.clips.editor.module.player.model

import com.cc.bb.module_clips.alpha_player.model.ScaleType

class Material {
    var path: String = ""
        private set
    var isLoop: Boolean = false
    var scaleType: ScaleType = ScaleType.ScaleAspectFill

    fun setPath(path: String?) {
        this.path = path ?: ""
    }
}
