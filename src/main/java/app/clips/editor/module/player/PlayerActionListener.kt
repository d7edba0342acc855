package app.clips.editor.module.player

import com.cc.bb.module_clips.alpha_player.model.ScaleType

/** The alpha player's playback callbacks: video size, start, pause and end of playback. */
interface PlayerActionListener {
    fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType)
    fun startAction()
    fun pauseAction()
    fun endAction()
}
