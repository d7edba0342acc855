/*
 * Builds a video-player control overlay: it inflates a preview page layout, shows thumbnail,
 * loading, play and seek views in step with player state, and forwards button taps to a listener.
 * The player talks to it through attach and onPlayStateChanged, and every player command goes
 * through the attached ControlWrapper. While playing, updateProgress runs a frame loop that keeps
 * the time labels and seekbar current. Dragging the seekbar sets the shared seeking flag, which
 * ends that loop, and releasing the seekbar seeks and starts the loop again. The showUnlock flag,
 * set by updateUnlockState, stops state changes and seek drags from changing any views.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets.component

import android.annotation.SuppressLint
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
import com.tool.click.util.setOnSafeClickListener
import app.preview.binding.AbstractPreviewPageBinding
import app.media.utils.TimeFormatter
import app.init3.AppSdk
import ad.log.Logger as LogHelper
import com.frame.core.base.common.ext.hide
import java.lang.ref.WeakReference
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class PreviewFusionComponent constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), IControlComponent, SeekBar.OnSeekBarChangeListener {

    private val logger: LogHelper.Channel by lazy { LogHelper.tag("PreviewFusionComponent") }

    /**
     * When true, onPlayStateChanged, onStartTrackingTouch and onStopTrackingTouch return at once.
     * It is normally set through updateUnlockState, which also switches the views that go with it.
     */
    var showUnlock: Boolean = false

    /**
     * Inflated into this view on first access, and the init block is that first access, so the
     * child views exist once construction ends.
     */
    val binding: AbstractPreviewPageBinding by lazy {
        AbstractPreviewPageBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    private var controlWrapper: ControlWrapper? = null

    /**
     * Read once from ViewConfiguration and used by onTouchEvent to tell a tap from a drag.
     */
    private var touchSlop: Int = 0

    private var downY: Int = 0
    private var downX: Int = 0

    var clickListener: PreviewActionListener? = null

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch, and the updateProgress loop does
     * not post another frame while it is set.
     */
    private var seeking: Boolean = false

    init {
        // The controlWrapper stays null until attach is called, so a tap before then does nothing.
        setOnSafeClickListener { controlWrapper?.togglePlay() }
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
        binding.getBtn.setOnSafeClickListener { clickListener?.onUnlockClick() }
        binding.choose1.setOnSafeClickListener { clickListener?.onChoose1Click() }
        binding.choose2.setOnSafeClickListener { clickListener?.onChoose2Click() }


        // 初始化拖拽监听
        binding.seekbar.listenerAdapterRef = WeakReference(this)

    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) = Unit

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun onPlayStateChanged(playState: Int) {
        // While the unlock layer is showing, no player state change alters any view.
        if (showUnlock) {
            return
        }
        when (playState) {
            VideoView.STATE_IDLE -> {
                logger.debug("STATE_IDLE ${hashCode()}")
                binding.thumb.visibility = View.VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                logger.debug("STATE_PLAYING ${hashCode()}")
                binding.thumb.visibility = View.GONE
                binding.playBtn.visibility = View.GONE

                // Entering playback starts the per-frame progress loop.
                updateProgress()
            }
            VideoView.STATE_PAUSED -> {
                logger.debug("STATE_PAUSED ${hashCode()}")
                binding.thumb.visibility = View.GONE
                binding.playBtn.visibility = View.VISIBLE
            }
            VideoView.STATE_PREPARED -> {
                logger.debug("STATE_PREPARED ${hashCode()}")
                binding.loadingView.visibility = View.GONE
                binding.seekbar.visibility = View.VISIBLE
            }
            VideoView.STATE_ERROR -> {
                logger.debug("STATE_ERROR ${hashCode()}")
            }
            VideoView.STATE_PREPARING -> {
                logger.debug("STATE_PREPARING ${hashCode()}")
                binding.playBtn.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
                binding.seekbar.hide()
            }
            VideoView.STATE_BUFFERING -> {
                logger.debug("STATE_BUFFERING")
                binding.playBtn.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
                binding.seekbar.hide()
            }
            VideoView.STATE_BUFFERED -> {
                logger.debug("STATE_BUFFERED")
                binding.loadingView.visibility = View.GONE
                binding.seekbar.visibility = View.VISIBLE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                logger.debug("STATE_PLAYBACK_COMPLETED ")
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) = Unit

    /**
     * Progress from the player is ignored here because updateProgress polls the wrapper itself.
     */
    override fun setProgress(duration: Int, position: Int) = Unit

    /**
     * Posts a single frame callback that reads duration and position, which are both 0 with no
     * wrapper, and writes them to the labels and the seekbar. It posts itself again only while
     * playing and not seeking, so one call keeps refreshing once per frame until playback pauses
     * or a drag starts.
     */
    fun updateProgress() {
        Choreographer.getInstance().postFrameCallback {
            val duration = controlWrapper?.duration?.toInt() ?: 0
            val position = controlWrapper?.currentPosition?.toInt() ?: 0

            // The leading slash lets the two labels read as position/total.
            binding.progressTimeTotal.text = "/${TimeFormatter.formatTime(duration)}"
            binding.progressTime.text = TimeFormatter.formatTime(position)

            // The seekbar max is set to the duration, so the progress is in the same units that
            // onStopTrackingTouch converts back.
            binding.seekbar.max = duration
            binding.seekbar.progress = position

            // 播放中且未拖动时，下一帧继续刷新
            if (controlWrapper?.isPlaying == true && !seeking) {
                updateProgress()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }

        // This label is visible only during a drag, because onStartTrackingTouch shows it and
        // onStopTrackingTouch hides it again.
        if (binding.progressTime.visibility == View.VISIBLE) {
            binding.progressTime.text = TimeFormatter.formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (showUnlock) {
            return
        }
        seeking = true
        binding.progressTime.visibility = View.VISIBLE
        binding.progressTimeTotal.visibility = View.VISIBLE
        binding.getBtn.hide()

        clickListener?.onSeekingChanged(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (showUnlock) {
            return
        }
        // The seekbar's max is the duration from updateProgress, which is 0 until one is known.
        // The seek is skipped then, which avoids dividing by zero below.
        if (seekBar.max > 0) {
            val duration = controlWrapper?.duration ?: 0L
            // Multiplying before dividing keeps small values from truncating to zero. For example,
            // with duration 90, progress 1 and max 3, the result is 90*1/3 = 30, whereas 1/3 would
            // first give 0.
            val position = duration * seekBar.progress / seekBar.max

            controlWrapper?.seekTo(position)
        }

        seeking = false
        binding.progressTime.visibility = View.GONE
        binding.progressTimeTotal.visibility = View.GONE
        binding.getBtn.visibility = View.VISIBLE

        clickListener?.onSeekingChanged(false)

        // The loop stopped while seeking was true, so it has to be started again here.
        updateProgress()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val cX = event.x.toInt()
                val cY = event.y.toInt()
                if (abs(cX - downX) < touchSlop && abs(cY - downY) < touchSlop) {
                    performClick()
                }
            }
        }
        return false
    }


    /**
     * Callbacks for the layout's buttons, plus the start and end of seekbar drags.
     */
    interface PreviewActionListener {

        fun onUnlockClick()
        fun onChoose1Click()
        fun onChoose2Click()
        fun onSeekingChanged(seeking: Boolean)
    }

    /**
     * Sets the flag and switches the views that depend on it. choose1Layout is the exception: it
     * follows AppSdk.isAudited() and is shown only when that returns false, whatever showUnlock
     * is. getBtn becomes INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    fun updateUnlockState(showUnlock: Boolean) {
        binding.choose1Tag.visibility = VISIBLE
        binding.choose2Tag.visibility = VISIBLE

        this.showUnlock = showUnlock
        binding.unlockLayout.visibility = if (showUnlock) VISIBLE else GONE
        binding.choose1Layout.visibility = if (!AppSdk.isAudited()) VISIBLE else GONE
        binding.footer.visibility = if (showUnlock) VISIBLE else GONE
        binding.getBtn.visibility = if (showUnlock) INVISIBLE else VISIBLE
        binding.seekbar.visibility = if (showUnlock) GONE else VISIBLE
        binding.loadingView.visibility = if (showUnlock) GONE else VISIBLE
    }
}
