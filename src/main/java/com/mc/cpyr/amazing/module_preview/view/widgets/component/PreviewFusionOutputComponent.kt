/*
 * Shows a play button, elapsed and total time labels and a seek bar for the player held in the
 * public `player` field, and does nothing until that field is set. `updateProgress` runs a
 * per-frame Choreographer loop that copies the player's duration and position into the labels and
 * the seek bar while playback runs. The loop and the seek bar callbacks share the `tracking` flag.
 * A drag sets it, which stops the loop. Releasing seeks the player, clears the flag and restarts
 * the loop. Callers set the button image through `updatePlayButton`.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets.component

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.SeekBar
import ad.log.Logger
import com.tool.click.util.setOnSafeClickListener as setClickListener
import app.media.utils.ExoPlayerHelper
import app.media.utils.TimeFormatter
import app.video.editor.preview.ui.R
import app.preview.binding.AbstractPreviewControlBinding
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Playback bar driven directly by an ExoPlayerHelper. The seek bar's max follows the duration, so
 * progress and position share units.
 */
class PreviewFusionOutputComponent(context: Context, attributes: AttributeSet?) :
    FrameLayout(context, attributes, 0), SeekBar.OnSeekBarChangeListener {

    private val logger: Logger.Channel by lazy {
        Logger.tag(PreviewFusionOutputComponent::class.java.simpleName)
    }

    val binding: AbstractPreviewControlBinding by lazy {
        AbstractPreviewControlBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * True while the user drags the seek bar; `updateProgress` stops re-posting itself while it is
     * set.
     */
    var tracking: Boolean = false

    var touchDownX: Int = 0
    var touchDownY: Int = 0
    /**
     * Filled in init from the system's scaled touch slop; `onTouchEvent` compares finger movement
     * against it.
     */
    var touchSlop: Int = 0

    var player: ExoPlayerHelper? = null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        binding.playBtn.setClickListener {
            player?.let { controller ->
                if (controller.player?.isPlaying == true) {
                    controller.pause()
                } else {
                    controller.resume()
                }
            }
        }
        // The seek bar holds this listener only through a WeakReference, so that field alone does
        // not keep the view alive.
        binding.seekbar.listenerAdapterRef = WeakReference(this)
    }

    // Refreshes the time labels and seek bar on the next frame, and keeps doing so while playing
    fun updateProgress() {
        Choreographer.getInstance().postFrameCallback {
            // A missing player or missing values read as 0, leaving the seek bar max at 0 and both
            // labels formatted from 0.
            var duration = (player?.duration?.value ?: 0L).toInt()
            var position = (player?.position?.value ?: 0L).toInt()

            binding.progressTimeTotal.text = TimeFormatter.formatTime(duration)
            binding.progressTime.text = TimeFormatter.formatTime(position)
            binding.seekbar.max = duration
            binding.seekbar.progress = position

            // Re-posting from inside the callback refreshes once per frame; the chain ends when
            // playback stops or a drag begins.
            if (player?.player?.isPlaying == true && !tracking) {
                updateProgress()
            }
        }
    }

    fun updatePlayButton(isPlaying: Boolean) {
        if (isPlaying) {
            binding.playBtn.setImageResource(R.drawable.preview_ic_clip_suspend)
        } else {
            binding.playBtn.setImageResource(R.drawable.preview_ic_clip_play)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set in code by `updateProgress` arrives with `fromUser` false and is ignored
        // here.
        if (!fromUser) {
            return
        }

        if (binding.progressTime.visibility == View.VISIBLE) {
            binding.progressTime.text = TimeFormatter.formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        this.tracking = true

        binding.progressTime.visibility = View.VISIBLE
        binding.progressTimeTotal.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

        var duration = player?.duration?.value ?: 0L
        // Scales progress back to the player's duration; with max equal to a duration of 60000 and
        // progress 15000, the seek target is 15000. A max of 0 gives a target of 0.
        var position = if (seekBar.max > 0) duration * seekBar.progress / seekBar.max else 0L

        player?.let {
            if (it.player?.isPlaying == true) {
                it.resume()
            } else {
                it.pause()
            }
            it.player?.seekTo(position)
        }

        this.tracking = false

        // Restarts the refresh loop that the drag stopped.
        updateProgress()
    }

    // A touch that ends within the touch slop of where it started counts as a click
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toInt()
                touchDownY = event.y.toInt()
                // Returning true on the down event is what makes the view receive the matching up
                // event.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val xDistance = abs(event.x.toInt() - touchDownX)
                val yDistance = abs(event.y.toInt() - touchDownY)
                // Both offsets must be strictly below the slop: with slop 8, a move of 5 by 3
                // clicks, while 8 by 0 does not.
                if (xDistance < touchSlop && yDistance < touchSlop) {
                    performClick()
                }
            }
        }

        return false
    }
}
