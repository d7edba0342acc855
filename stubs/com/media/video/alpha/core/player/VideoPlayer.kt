// Stand-in for the alpha player's controller interface (ByteDance AlphaPlayer, not on Maven Central):
// layered data sources by index, each drawn on the surface its renderer hands in.
package com.media.video.alpha.core.player

import android.view.Surface
import app.clips.editor.module.player.PlayerActionListener
import app.clips.editor.module.player.PlayerMonitor
import app.clips.editor.module.player.model.Material

interface VideoPlayer {
    fun setSurface(index: Int, surface: Surface?)
    fun setDataSource(index: Int, material: Material)
    fun setPlayerAction(listener: PlayerActionListener)
    fun setMonitor(monitor: PlayerMonitor)
    fun getDuration(index: Int): Int
    fun getCurrentPosition(index: Int): Int
    fun seekTo(positionMs: Int)
    fun resume()
    fun pause()
    fun togglePlay()
    fun isPlaying(): Boolean
    fun release()
}
