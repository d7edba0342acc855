/*
 * Player controller with layout id 0 that never shows the network warning.
 */
package player.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

// 自定义播放器控制器
class PreviewVideoController(context: Context) : BaseVideoController(context, null, 0) {
    override fun getLayoutId(): Int = 0
    override fun showNetWarning(): Boolean = false
}
