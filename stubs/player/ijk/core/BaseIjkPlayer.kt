// Stand-in for DKPlayer's IjkPlayer kernel (player-ijk over bilibili ijkplayer, native, not served):
// plays through the platform MediaPlayer kernel of dkplayer-java; the ijk options are only kept.
package player.ijk.core

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer

open class BaseIjkPlayer(context: Context) : AndroidMediaPlayer(context) {
    /** The ijk option set (category, name, value) the kernel would be configured with. */
    class IjkOptions {
        val options = LinkedHashMap<String, Long>()
        fun setOption(category: Int, name: String, value: Long) {
            options["$category:$name"] = value
        }
    }

    val mediaPlayer = IjkOptions()

    override fun setOptions() {}
}
