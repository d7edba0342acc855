package app.player.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.module_player.`AmazingVideoPlayer$bindLifecycle$1`
import com.mc.cpyr.module_player.PlayState
import core.lifecycle.BindingObservable
import support.lifecycle.FragmentHost
import app.log.VLog

/**
 * Plays one URL at a time in a single reused PlayerView, and reports playback changes through one
 * shared observable.
 */
class VideoPlayer(private val context: Context, private var lifecycleOwner: FragmentHost) {
    private var videoView: PlayerView
    private lateinit var videoPlayer: SimpleExoPlayer
    private val stateLiveData = BindingObservable<PlayStatus>()
    private lateinit var mediaContainer: FrameLayout
    private var videoAdded = false

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            // Integer division: 1920x1080 gives 1 and 1080x1920 gives 0; the result is only
            // logged.
            val ratio = width / height
            Log.i(
                "player",
                "onVideoSizeChanged width: $width   height:$height  ratio:$ratio"
            )
            val uiwidth = context.resources.displayMetrics.widthPixels
            val uiheight = context.resources.displayMetrics.heightPixels

            Log.i(
                "player",
                "onVideoSizeChanged uiwidth: $uiwidth   uiheight: $uiheight"
            )
            // A square video goes to the fixed-height branch.
            if (width > height) {//横屏
                videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            Log.i("player", "onPlaybackStateChanged $state")
            when (state) {
                Player.STATE_BUFFERING -> {
                    stateLiveData.value = PlayStatus(PlayState.BUFFERING)

                }
                Player.STATE_ENDED -> {
                    stateLiveData.value = PlayStatus(PlayState.COMPLETE)
                }
                Player.STATE_READY -> {
                    // The view joins the container only on the first READY after play(), which
                    // clears videoAdded when it detaches the view.
                    if (!videoAdded) {
                        VLog.scoped("magic:cam").info("addVideoView")
                        mediaContainer.addView(videoView)
                        videoAdded = true
                    }
                    stateLiveData.value = PlayStatus(PlayState.READY)
                }
                // Every IDLE transition is reported as ERROR.
                Player.STATE_IDLE -> {
                    stateLiveData.value = PlayStatus(PlayState.ERROR)
                }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Log.i("player", "onPlayWhenReadyChanged $playWhenReady")
        }


    }

    init {
        videoView = PlayerView(context)
        videoPlayer = SimpleExoPlayer.Builder(context).build()


        videoView.setUseController(false)
        videoView.setPlayer(videoPlayer)

        videoPlayer.addVideoListener(videoListener)
        videoPlayer.addListener(playerListener)
        // Registered once per instance, in the constructor.
        lifecycleOwner.lifecycle.addObserver(`AmazingVideoPlayer$bindLifecycle$1`(this))
    }

    fun pause() {
        videoPlayer.pause()
        // PAUSE is set here, not by the listener, because a pause causes no playback-state change.
        stateLiveData.value = PlayStatus(PlayState.PAUSE)
    }

    /**
     * block gets the same observable on every call, right after prepare; states arrive later
     * through the listener.
     */
    fun play(container: FrameLayout, url: String, block: (BindingObservable<PlayStatus>) -> Unit) {
        mediaContainer = container
        VLog.scoped("magic:cam").info("removeVideoView")
        // Detach the view from its current parent; it is re-added once playback is ready
        val parent = videoView.parent
        if (parent != null) {
            val group = parent as ViewGroup
            // Removes the view only if the parent still lists it as a child.
            val index = group.indexOfChild(videoView)
            if (index >= 0) {
                group.removeViewAt(index)
                videoAdded = false
            }
        }
        videoView.player = videoPlayer
        val uri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val mediaSource =
            ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        videoPlayer.setMediaSource(mediaSource)
        // True lets the player request and release audio focus itself.
        videoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        videoPlayer.playWhenReady = true
        // Loops the item, so the player is not expected to reach ENDED or report COMPLETE while
        // this mode holds.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        videoPlayer.prepare()
        block(stateLiveData)
    }


}
