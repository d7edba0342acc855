// Stand-in for the alpha player's playback callbacks (start, pause, end, video size).
package app.clips.editor.module.player

import com.cc.bb.module_clips.alpha_player.model.ScaleType

interface PlayerActionListener {
    fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType)
    fun startAction()
    fun pauseAction()
    fun endAction()
}
