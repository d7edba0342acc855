/*
 * Plays one video URL at a time in a caller-supplied container using ExoPlayer, and publishes
 * playback state through a shared observable. The init block builds a single PlayerView and a
 * single SimpleExoPlayer that last for the object's whole life, attaches two listeners and
 * registers a lifecycle observer with the host. play() detaches the view, loads and prepares the
 * media, and hands the observable to the caller. The playback listener then adds the view to the
 * container on the first READY. pause(), stop() and refresh() all act on that same player, and
 * refresh() also detaches the view.
 */
package app.player.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoSize
import com.mc.cpyr.module_player.PlayerLifecycleObserver
import com.mc.cpyr.module_player.PlayState
import core.lifecycle.BindingObservable
import app.host.FragmentHost
import app.log.VLog

class VideoPlayer(private val context: Context, private var lifecycleOwner: FragmentHost) {
    internal var videoView: PlayerView
    internal lateinit var videoPlayer: SimpleExoPlayer
    /**
     * Every PlayStatus goes through here: the playback listener writes BUFFERING, READY, COMPLETE
     * and ERROR, and pause() writes PAUSE.
     */
    internal val stateLiveData = BindingObservable<PlayStatus>()
    private lateinit var mediaContainer: FrameLayout
    /**
     * True only while the listener has put videoView into mediaContainer; each path that removes
     * the view resets it, so the next READY adds the view again.
     */
    private var videoAdded = false

    private val videoListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            val width = videoSize.width
            val height = videoSize.height
            // Integer division, so a 1920x1080 video logs ratio 1; the value is only logged, and a
            // zero height gives 0 rather than a division error.
            val ratio = if (height != 0) width / height else 0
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
            // A 1920x1080 frame keeps the width fixed; a 1080x1920 or square frame falls through
            // to fixed height.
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

    private val playerListener = object : Player.Listener {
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
                    // READY fires again after every rebuffer, so the flag keeps the view from
                    // being added twice; play() must already have set mediaContainer.
                    if (!videoAdded) {
                        VLog.scoped("magic:cam").info("addVideoView")
                        mediaContainer.addView(videoView)
                        videoAdded = true
                    }
                    stateLiveData.value = PlayStatus(PlayState.READY)
                }
                // IDLE follows stop() as well as a playback error; only an error is reported as ERROR.
                Player.STATE_IDLE -> {
                    if (videoPlayer.playerError != null) stateLiveData.value = PlayStatus(PlayState.ERROR)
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

        videoPlayer.addListener(videoListener)
        videoPlayer.addListener(playerListener)
        lifecycleOwner.lifecycle.addObserver(PlayerLifecycleObserver(this))
    }

    fun pause() {
        videoPlayer.pause()
        // pause() changes only playWhenReady and leaves the playback state at READY, so the
        // listener fires nothing and PAUSE has to be published here.
        stateLiveData.value = PlayStatus(PlayState.PAUSE)
    }

    fun play(container: FrameLayout, url: String, block: (BindingObservable<PlayStatus>) -> Unit) {
        mediaContainer = container
        VLog.scoped("magic:cam").info("removeVideoView")
        // Detach the view from its current parent; it is re-added once playback is ready
        val parent = videoView.parent
        if (parent != null) {
            val group = parent as ViewGroup
            val index = group.indexOfChild(videoView)
            // An index of -1 means the parent does not list the view, so nothing is removed and
            // the flag keeps its value.
            if (index >= 0) {
                group.removeViewAt(index)
                videoAdded = false
            }
        }
        videoView.player = videoPlayer
        val uri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        videoPlayer.setMediaSource(mediaSource)
        // Passing true lets the player manage audio focus itself.
        videoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        videoPlayer.playWhenReady = true
        // The single item loops, so COMPLETE is normally not published while this mode is set.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        videoPlayer.prepare()
        // The callback receives the same observable the listeners write to, once prepare() has
        // been requested.
        block(stateLiveData)
    }

    /** Stops the playing video (an image page is shown next); the view stays where it is. */
    fun stop() {
        videoPlayer.stop()
    }

    /** Leaves the current video: playback stops and the view leaves its container. */
    fun refresh() {
        // stop() leaves the player IDLE with no error, so nothing is published; clearing the flag
        // lets a later play() add the view again.
        stop()
        val parent = videoView.parent
        if (parent is ViewGroup) {
            parent.removeView(videoView)
            videoAdded = false
        }
    }
}
