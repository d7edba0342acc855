/*
 * Provides the seek bar, time labels and play button as a control component of the video player
 * library's controller, and reaches playback only through the ControlWrapper given to `attach`.
 * Play state changes drive it. Entering the playing state switches the button image and starts
 * `updateProgress`, a per-frame Choreographer loop that copies duration and position into the
 * labels and seek bar while the wrapper reports playing. The loop and the seek bar callbacks share
 * the `tracking` flag: a drag stops the loop, and releasing seeks through the wrapper and restarts
 * it. Before `attach` runs, the button and seeking have no effect.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets.component

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import ad.log.Logger
import com.tool.click.util.setOnSafeClickListener as setClickListener
import app.media.utils.TimeFormatter
import app.video.editor.preview.ui.R
import app.preview.binding.AbstractPreviewSeekBinding
import java.lang.ref.WeakReference
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class PreviewOutputComponent(context: Context, attributes: AttributeSet?) :
    FrameLayout(context, attributes, 0), IControlComponent,
    SeekBar.OnSeekBarChangeListener {

    private val logger: Logger.Channel by lazy {
        Logger.tag(PreviewOutputComponent::class.java.simpleName)
    }

    val binding: AbstractPreviewSeekBinding by lazy {
        AbstractPreviewSeekBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set by `attach` and null until then, so every use goes through a safe call.
     */
    var controlWrapper: ControlWrapper? = null
    var tracking: Boolean = false

    var touchDownX: Int = 0
    var touchDownY: Int = 0
    var touchSlop: Int = 0

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // The button image does not change here; it changes only when `onPlayStateChanged` later
        // reports playing or paused.
        binding.playBtn.setClickListener { controlWrapper?.togglePlay() }
        binding.seekbar.listenerAdapterRef = WeakReference(this)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * The component is its own view, so the controller hosts this FrameLayout directly.
     */
    override fun getView(): View {
        return this
    }

    // Refreshes the time labels and seek bar on the next frame, and keeps doing so while playing
    fun updateProgress() {
        Choreographer.getInstance().postFrameCallback {
            // With no wrapper attached, both values read as 0, leaving an empty seek bar.
            var duration = controlWrapper?.duration?.toInt() ?: 0
            var position = controlWrapper?.currentPosition?.toInt() ?: 0

            binding.progressTimeTotal.text = TimeFormatter.formatTime(duration)
            binding.progressTime.text = TimeFormatter.formatTime(position)
            binding.seekbar.max = duration
            binding.seekbar.progress = position

            // Re-posting from the callback refreshes once per frame until the wrapper stops
            // playing or a drag sets `tracking`.
            if (controlWrapper?.isPlaying == true && !tracking) {
                updateProgress()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // Only the playing and paused branches touch the UI; the other listed states are only
        // logged, and values with no branch, such as 5, are ignored.
        when (playState) {
            -1 -> logger.debug("STATE_ERROR ${hashCode()}")
            0 -> logger.debug("STATE_IDLE ${hashCode()}")
            1 -> logger.debug("STATE_PREPARING ${hashCode()}")
            2 -> logger.debug("STATE_PREPARED ${hashCode()}")
            3 -> {
                logger.debug("STATE_PLAYING ${hashCode()}")
                binding.playBtn.setImageResource(R.drawable.preview_ic_suspend)
                // Starting the loop here is what keeps the labels and seek bar moving after
                // playback begins.
                updateProgress()
            }

            4 -> {
                logger.debug("STATE_PAUSED ${hashCode()}")
                binding.playBtn.setImageResource(R.drawable.preview_ic_play_black)
            }

            6 -> logger.debug("STATE_BUFFERING")
            7 -> logger.debug("STATE_BUFFERED")
        }
    }

    /**
     * Left empty, because the labels and seek bar are filled by `updateProgress` rather than by
     * values passed in here.
     */
    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set in code by `updateProgress` arrives with `fromUser` false and is skipped.
        if (!fromUser) {
            return
        }

        if (binding.progressTime.visibility == View.VISIBLE) {
            binding.progressTime.text = TimeFormatter.formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        this.tracking = true
        // Both labels are made visible while dragging, so `onProgressChanged` can show the
        // position under the thumb.
        binding.progressTime.visibility = View.VISIBLE
        binding.progressTimeTotal.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

        var duration = controlWrapper?.duration ?: 0L
        // With max 0 no seek is made; otherwise progress is scaled back to the duration, so a
        // duration and max of 90000 with progress 45000 seeks to 45000.
        if (seekBar.max > 0) {
            var position = duration * seekBar.progress / seekBar.max
            controlWrapper?.seekTo(position)
        }
        this.tracking = false

        // Restarts the refresh loop that the drag stopped, provided the wrapper still reports
        // playing.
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
