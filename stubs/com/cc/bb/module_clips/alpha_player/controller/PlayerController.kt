// Stand-in for the alpha player's controller (ByteDance AlphaPlayer over MediaPlayer decoders, not on
// Maven Central): it keeps each layer's material and surface and runs a playback clock — playing
// from resume/togglePlay, position = elapsed time wrapped by the layer's duration (read from the
// file's track format), start/pause reported to the action listener; nothing is decoded or drawn.
package com.cc.bb.module_clips.alpha_player.controller

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.SystemClock
import android.util.SparseArray
import android.view.Surface
import androidx.lifecycle.LifecycleOwner
import app.clips.editor.module.player.PlayerActionListener
import app.clips.editor.module.player.PlayerMonitor
import app.clips.editor.module.player.controller.PlayerKind
import app.clips.editor.module.player.model.Material
import com.cc.bb.module_clips.alpha_player.widget.GLESComposeView
import com.media.video.alpha.core.player.VideoPlayer

class PlayerController(
    val context: Context,
    val owner: LifecycleOwner,
    val view: GLESComposeView,
    val kind: PlayerKind
) : VideoPlayer {
    private val materials = SparseArray<Material>()
    private val durations = SparseArray<Int>()
    private val surfaces = SparseArray<Surface>()
    private var action: PlayerActionListener? = null
    private var monitor: PlayerMonitor? = null
    private var playing = false
    private var basePosition = 0L
    private var startedAt = 0L

    override fun setSurface(index: Int, surface: Surface?) = surfaces.put(index, surface)

    override fun setDataSource(index: Int, material: Material) {
        materials.put(index, material)
        durations.put(index, readDuration(material.path))
        monitor?.monitor(true, kind.name, 0, 0, "")
    }

    override fun setPlayerAction(listener: PlayerActionListener) {
        action = listener
    }

    override fun setMonitor(monitor: PlayerMonitor) {
        this.monitor = monitor
    }

    override fun getDuration(index: Int): Int = durations.get(index) ?: 0

    override fun getCurrentPosition(index: Int): Int {
        val duration = getDuration(index)
        if (duration <= 0) return 0
        val elapsed = basePosition + if (playing) SystemClock.uptimeMillis() - startedAt else 0L
        return (elapsed % duration).toInt()
    }

    override fun seekTo(positionMs: Int) {
        basePosition = positionMs.toLong()
        startedAt = SystemClock.uptimeMillis()
    }

    override fun resume() {
        if (playing || materials.size() == 0) return
        playing = true
        startedAt = SystemClock.uptimeMillis()
        action?.startAction()
    }

    override fun pause() {
        if (!playing) return
        basePosition += SystemClock.uptimeMillis() - startedAt
        playing = false
        action?.pauseAction()
    }

    override fun togglePlay() = if (playing) pause() else resume()

    override fun isPlaying(): Boolean = playing

    override fun release() {
        if (playing) pause()
        materials.clear()
        durations.clear()
        surfaces.clear()
        action?.endAction()
    }

    private fun readDuration(path: String): Int {
        if (path.isEmpty()) return 0
        return runCatching {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(path)
                (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
                    .firstOrNull { it.containsKey(MediaFormat.KEY_DURATION) }
                    ?.getLong(MediaFormat.KEY_DURATION)?.div(1000)?.toInt() ?: 0
            } finally {
                extractor.release()
            }
        }.getOrDefault(0)
    }
}
