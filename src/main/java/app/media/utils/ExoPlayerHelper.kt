/*
 * Plays one video URL or local file at a time through a lazily built SimpleExoPlayer that reads
 * through the shared disk cache from VideoCacheHolder. playUrl attaches the player to a
 * PlayerView, registers two listeners and a lifecycle observer, passes playState to the caller's
 * block, and then prepares. The player listener turns ExoPlayer callbacks into PlayStatus values
 * on playState, and each switch to PLAYING starts a PositionFrameCallback chain that publishes
 * position and duration on every frame. The video listener only logs sizes and picks the view's
 * resize mode from the video's orientation.
 */
package app.media.utils

import android.content.Context
import android.net.Uri
import android.view.Choreographer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.mc.cpyr.amazing.player.AmazingVideoPlayerLifecycleObserver
import com.mc.cpyr.amazing.player.PlayState
import core.lifecycle.BindingObservable
import androidx.lifecycle.LifecycleOwner as FragmentHost
import ad.log.Logger
import app.camera.utils.FileUtils
import app.text.helpers.TextHelper
import java.io.File
import java.lang.ref.WeakReference

class ExoPlayerHelper(private val context: Context, var lifecycleOwner: FragmentHost) {

    private val logger by lazy { Logger.create("PreviewFusionGuideDialogFragment") }

    val playState = BindingObservable<PlayStatus>()//视频播放状态
    val position = BindingObservable<Long>()//视频进度
    val duration = BindingObservable<Long>()//视频时长
    /**
     * Held weakly so the helper does not keep a detached view alive; the listeners skip their work
     * once the view has been collected.
     */
    var playerViewRef : WeakReference<PlayerView?>?=null//播放器界面引用
    var player: SimpleExoPlayer? = null// 播放器 实例
    val videoListener = object : Player.Listener {
        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)
            playerViewRef?.get()?.let {
                logger.debug(StringBuilder().append("onSurfaceSizeChanged, uiSize:[")
                    .append(it.width).append(" - ").append(it.height).append("] ---- ")
                    .append("surfaceSize:[").append(width).append(" - ").append(height).append("]").toString()
                )
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            val width = videoSize.width
            val height = videoSize.height
            playerViewRef?.get()?.let {
                // Integer division, so a 1920x1080 video logs a ratio of 1; a zero height logs 0
                // instead of throwing.
                val ratio = if (height != 0) width / height else 0
                logger.debug(
                        StringBuilder().append("onVideoSizeChanged width: ")
                        .append(width).append("   ").append("height:").append(height)
                        .append("  ratio:").append(ratio).toString()
                )
                logger.debug(StringBuilder().append("onVideoSizeChanged uiSize:[")
                    .append(it.width).append(" - ").append(it.height)
                    .append("]").toString())
                // Landscape video fixes the width and lets the height follow the aspect ratio;
                // portrait or square video, such as 1080x1920 or 720x720, fixes the height
                // instead.
                if (width > height) {
                    it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                } else {
                    it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                }
            }
        }
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            playerViewRef?.get()?.let {
                logger.debug(StringBuilder().append("onRenderedFirstFrame, uiSize:[")
                    .append(it.width).append(" - ").append(it.height).append("]").toString()
                )
            }
        }

    }

    val playerListener = object : Player.Listener {

        // Last state handled by onPlaybackStateChanged, used to drop a repeated report of the same
        // state; it starts as null, so the first reported state is always handled.
        private var lastPlaybackState: Int? = null

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            logger.debug("onPlayWhenReadyChanged $playWhenReady, reason = $reason")
            syncPlayState()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            logger.debug("onIsPlayingChanged $isPlaying")
            syncPlayState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (lastPlaybackState == playbackState) return

            logger.debug("onPlaybackStateChanged $playbackState")

            when (playbackState) {
                // READY alone does not publish PLAYING; syncPlayState also requires playWhenReady.
                Player.STATE_READY -> syncPlayState()
                // An idle player is published as ERROR; a failed playback ends in the idle state,
                // so onPlayerError itself only logs.
                Player.STATE_IDLE -> playState.setValue(PlayStatus(PlayState.ERROR))
                Player.STATE_BUFFERING -> playState.setValue(PlayStatus(PlayState.BUFFERING))
                Player.STATE_ENDED -> playState.setValue(PlayStatus(PlayState.COMPLETE))
            }

            lastPlaybackState = playbackState
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            logger.debug("onMediaItemTransition $reason")

            // TRANSITION is published on every item change; a loop restart under REPEAT_MODE_ONE
            // reports the repeat reason and goes straight back to PLAYING.
            playState.setValue(PlayStatus(PlayState.TRANSITION))

            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                playState.setValue(PlayStatus(PlayState.PLAYING))
            }

        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logger.debug("onPlayerError ${error.localizedMessage}")
            error.printStackTrace()
        }

    }

    /**
     * Publishes PLAYING only when the player is ready and asked to play, then posts the first
     * frame callback, which keeps position and duration updated while the status stays PLAYING; in
     * any other case it changes nothing.
     */
    private fun syncPlayState() {
        if (player?.playbackState == Player.STATE_READY && player?.playWhenReady == true) {
            playState.setValue(PlayStatus(PlayState.PLAYING))
            Choreographer.getInstance().postFrameCallback(PositionFrameCallback(this))
            logger.debug("player progress ${player?.currentPosition} / ${player?.duration}")
        }
    }

    fun playUrl(
        newPlayerView: PlayerView,
        loop: Boolean = false,
        url: String,
        containerView: PlayerView?,
        block: ((dialogState: BindingObservable<PlayStatus>) -> Unit)
    ) {
        // The player is built once and reused by later playUrl calls, which replace its media
        // item.
        if (player == null) {
            player = SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()
        }


        // An existing local path that does not start with http is keyed by FileUtils.md5 of the
        // File; anything else, including a missing local path, uses the url itself as the key.
        val cacheKey: String = if (!url.startsWith("http")
            && TextHelper.fileExists(url) ) {
            FileUtils.md5(File(url))
        } else {
            url
        }

        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setCustomCacheKey(cacheKey)
            .build()

        logger.debug("prepare : mediaItem.customCacheKey : ${cacheKey}")

        this.playerViewRef = WeakReference(newPlayerView)

        player ?: return

        player?.run {
            setMediaItem(mediaItem)
            // Passing true makes the player request and handle audio focus itself.
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            playWhenReady = true
            repeatMode = if (loop) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }
            addListener(videoListener)
            addListener(playerListener)

            // Attaches the player to newPlayerView; because no old view is given, no other view is
            // detached.
            PlayerView.switchTargetView(this, null, newPlayerView)

            // 自动声明周期管理
            lifecycleOwner.lifecycle.addObserver(AmazingVideoPlayerLifecycleObserver(this@ExoPlayerHelper))
            // block receives playState before READY is published and before prepare() starts
            // loading, so it runs before any status of this playback is set.
            block(playState)

            playState.setValue(PlayStatus(PlayState.READY))

            // Loading starts here; because playWhenReady is already true, reaching READY leads to
            // syncPlayState and PLAYING.
            prepare()
        }

    }

    fun pause() {
        // PAUSE is only published when playback was requested, including while buffering.
        if (player?.playWhenReady == true) {
            logger.debug("pause play")
            player?.pause()
            playState.setValue(PlayStatus(PlayState.PAUSE))
        }
    }

    /**
     * Sets no status itself; PLAYING arrives through onPlayWhenReadyChanged once the player is
     * ready.
     */
    fun resume() {
        logger.debug("start play")
        player?.play()
    }

    /**
     * Reads through the shared cache and fetches misses from a DefaultDataSourceFactory built on
     * the application context.
     */
    private val cacheDataSourceFactory: DataSource.Factory =
        CacheDataSource.Factory()
            .setCache(VideoCacheHolder.getCache(context))
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context.applicationContext))
}
