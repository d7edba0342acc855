/*
 * Video control overlay for a player controller: it receives the ControlWrapper through attach,
 * then reacts to play-state callbacks by showing or hiding the thumbnail, play button, loading
 * view and seek bar. Entering the playing state starts a progress loop on Choreographer that
 * redraws the time labels and seek bar each frame. The loop reposts itself only while the player
 * is playing and the shared tracking flag is false. Seek bar drag callbacks set that flag, swap
 * the titles and action buttons for time labels, seek on release, and restart the loop. Taps are
 * detected manually against the touch slop, while the Preview and Collect buttons report to an
 * external ClickListener.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets.component

import app.preview.component.fusion.VideoClickListener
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
import app.init3.EventTracker
import ad.log.Logger
import app.main.common.base.preview.R
import app.preview.binding.PreviewControlsBinding
import app.media.utils.TimeFormatter
import com.tool.click.util.setOnSafeClickListener as setClickListener
import com.frame.core.base.common.ext.hide
import java.lang.ref.WeakReference
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class PreviewVideoComponent(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * 由 attach 传入的播放控制器
     */
    var controlWrapper: ControlWrapper? = null
    /**
     * Inflating with attachToParent true adds the layout as a child of this frame on first access,
     * which happens in init.
     */
    val binding: PreviewControlsBinding by lazy {
        PreviewControlsBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val logger by lazy { Logger.tag("PreviewVideoComponent") }
    var clickListener: ClickListener?=null
    /**
     * Pixel distance from ViewConfiguration, filled in init; onTouchEvent treats smaller movements
     * as a tap.
     */
    private var touchSlop = 0
    override fun getView(): View = this

    init {
        // onTouchEvent calls performClick, which is what delivers taps to this listener.
        setOnClickListener(VideoClickListener(this))
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop

        binding.getBtn.setClickListener {
            clickListener?.onPreviewClick()
        }

        binding.collectLayout.setClickListener {
            clickListener?.onCollectClick()

        }
        // Hands this component to the seek bar through a weak reference, so that reference does
        // not keep the component alive.
        binding.seekbar.listenerAdapterRef = WeakReference(this)
    }


    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_ERROR -> logger.log("STATE_ERROR ${hashCode()}")
            VideoView.STATE_IDLE -> { //闲置
                logger.log("STATE_IDLE ${hashCode()}")
                binding.thumb.visibility = VISIBLE
            }
            VideoView.STATE_PREPARING -> {
                logger.log("STATE_PREPARING ${hashCode()}")
                binding.playBtn.visibility = GONE
                binding.loadingView.visibility = VISIBLE
                binding.seekbar.hide()
            }
            VideoView.STATE_PREPARED -> {
                logger.log("STATE_PREPARED ${hashCode()}")
                binding.loadingView.visibility = GONE
                binding.seekbar.visibility = VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                EventTracker.logError("Z_photo_preview_page_progress_show")
                logger.log("STATE_PLAYING ${hashCode()}")
                binding.thumb.visibility = GONE
                binding.playBtn.visibility = GONE
                // Starts the per-frame progress loop; it keeps running only while isPlaying is
                // true and no drag is in progress.
                updateProgress()
            }
            VideoView.STATE_PAUSED -> {
                EventTracker.logError("Z_photo_preview_page_play_show")
                logger.log("STATE_PAUSED ${hashCode()}")
                binding.thumb.visibility = GONE
                binding.playBtn.visibility = VISIBLE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> logger.log("STATE_PLAYBACK_COMPLETED ")
            VideoView.STATE_BUFFERING -> {
                logger.log("STATE_BUFFERING")
                binding.playBtn.visibility = GONE
                binding.loadingView.visibility = VISIBLE
                binding.seekbar.hide()
                EventTracker.logError("Z_photo_preview_page_progress_loading_show")
            }
            VideoView.STATE_BUFFERED -> {
                logger.log("STATE_BUFFERED")
                binding.loadingView.visibility = GONE
                binding.seekbar.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    /**
     * Each call posts one frame callback that copies duration and position into the labels and
     * seek bar, with max set to duration. For example, duration 60000 and position 15000 give max
     * 60000 and progress 15000. Once paused or dragging, the chain stops after that frame, and
     * STATE_PLAYING or onStopTrackingTouch restarts it.
     */
    fun updateProgress(): Unit = Choreographer.getInstance().postFrameCallback {
        val duration = controlWrapper?.duration?.toInt() ?: 0
        val position = controlWrapper?.currentPosition?.toInt() ?: 0

        // 更新ui
        binding.progressTimeTotal.text = "/${TimeFormatter.formatTime(duration)}"
        binding.progressTime.text = TimeFormatter.formatTime(position)

        binding.seekbar.max = duration
        binding.seekbar.progress = position

        // 是否播放
        if (controlWrapper?.isPlaying ?: false) {
            // 是否正在拖动进度条
            if (!tracking) {
                updateProgress()
            }
        }
    }




    /**
     * seekBar
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags rewrite the current-time label, and only while it is visible, which
        // holds between start and stop of tracking.
        if (fromUser) { // 人为拖动
            if (binding.progressTime.visibility == VISIBLE) {
                binding.progressTime.text = TimeFormatter.formatTime(progress)
            }
        }
    }

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; updateProgress checks it so frame
     * updates do not overwrite the thumb being dragged.
     */
    private var tracking = false
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        EventTracker.logError("Z_photo_preview_page_progress_drag")
        tracking = true
        binding.apply {
            progressTime.visibility = VISIBLE
            progressTimeTotal.visibility = VISIBLE
            videoTitle.visibility = GONE
            videoSubTitle.visibility = GONE
            getBtn.hide()
            collectLayout.hide()
        }

        EventTracker.logError("Z_photo_preview_page_progress_drag_show")

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Skips the seek when max is 0, avoiding a division by zero before any duration is known.
        if (seekBar.max > 0) {
            val duration = controlWrapper?.duration ?: 0L
            // Multiplying in Long before dividing keeps precision. With duration 90000, progress
            // 30000 and max 90000, the seek target is 30000.
            val newPosition = duration * seekBar.progress / seekBar.max
            controlWrapper?.seekTo(newPosition)
        }
        tracking = false
        binding.apply {
            progressTime.visibility = GONE
            progressTimeTotal.visibility = GONE
            // Titles come back only if both have text; otherwise they stay hidden from the drag
            // start.
            if (!videoTitle.text.isNullOrEmpty() && !videoSubTitle.text.isNullOrEmpty()) {
                videoTitle.visibility = VISIBLE
                videoSubTitle.visibility = VISIBLE
            }
            getBtn.visibility = VISIBLE
            collectLayout.visibility = VISIBLE
        }
        // Resumes the frame loop that stopped while tracking was true.
        updateProgress()
    }


    private var touchDownX = 0
    private var touchDownY = 0
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true on down is needed to receive the matching up event.
        if (event.action==MotionEvent.ACTION_DOWN){
            touchDownX=event.x.toInt()
            touchDownY=event.y.toInt()
            return true
        }else if (event.action==MotionEvent.ACTION_UP){
            // 按下与抬起的位移都小于 touchSlop 时视为点击
            val moveX = event.x.toInt()
            val moveY = event.y.toInt()
            // With a slop of 24, a down at (100,100) and an up at (110,95) differ by 10 and 5, so
            // this counts as a click.
            if (Math.abs(moveX - touchDownX) < touchSlop && Math.abs(moveY - touchDownY) < touchSlop) {
                performClick()
            }
        }
        // Moves, cancels and drags past the slop are not consumed.
        return false
    }

    /**
     * Switches both the icon and the label between the collected and uncollected looks.
     */
    fun setCollectState(collected:Boolean){
        binding.ivCollect.setImageResource(
            if (collected) R.drawable.preview_ic_collection_sel
            else R.drawable.preview_ic_collection_nor
        )
        binding.tvCollect.text = if (collected) "已收藏" else "收藏"
    }

    /**
     * Implemented by the host to handle the Preview and Collect buttons; the buttons do nothing
     * while no listener is set.
     */
    interface ClickListener{
        fun onPreviewClick()
        fun onCollectClick()
    }





}
