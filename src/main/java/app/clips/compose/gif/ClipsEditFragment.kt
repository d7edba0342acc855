/*
 * Plays a merged video with a looping audio track and a bottom-fitted overlay track through one
 * layered GL player, and lets the user scrub, place or delete stickers, and start encoding.
 * setupViews builds the PlayerController and attaches renderers for indices 100, 101 and 102.
 * After the preview view has been posted, it reads the stored paths and hands them to
 * setupMaterials, which gives each index a Material. Starting playback or releasing the seek bar
 * posts a PlaybackFrameCallback, and updateTimeline moves the GIF stickers and the seek bar to the
 * player's time. The audio player is paused and started from the same player callbacks as the
 * video.
 */
package app.clips.compose.gif

import android.text.TextUtils
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.init3.EventDispatcher
import app.media.utils.TimeFormatter
import app.media.audio.AudioPlayer
import app.gif.GifSticker
import app.gif.StickerItem
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.clips.editor.module.R
import app.clips.binding.ClipsPlayerBinding as ClipsFragmentComposeBinding
import clips.model.ClipsSelEntity
import app.clips.editor.module.player.PlayerActionListener
import app.clips.editor.module.player.PlayerMonitor
import app.clips.editor.module.player.controller.PlayerKind
import com.media.video.alpha.core.player.VideoPlayer
import app.clips.editor.module.player.model.AlphaVideoViewConfig
import app.clips.editor.module.player.model.Material
import app.clips.editor.module.player.render.NormalOverlayRenderer
import alpha.render.normal.NormalVideoRenderer
import app.clips.vm.ClipsState
import app.clips.vm.ClipsViewModel
import app.fragment.host.FragmentHostActivity
import app.camera.image.KvStore
import app.log.LoggerFactory
import com.cc.bb.module_clips.ClipsType
import com.cc.bb.module_clips.alpha_player.controller.PlayerController
import com.cc.bb.module_clips.alpha_player.model.AlphaVideoViewType
import com.cc.bb.module_clips.alpha_player.model.ScaleType
import com.mc.cpyr.amazing.common.sticker.StickerView
import com.mc.cpyr.amazing.player.audio.AudioState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The fragment is its own seek bar listener; setupViews registers it only through a WeakReference.
 */
class ClipsEditFragment : BindingFragment<ClipsFragmentComposeBinding>(), SeekBar.OnSeekBarChangeListener {
    companion object {
        const val defaultFlag = 0

        /**
         * Moves every GifSticker to baseTime, then reads duration and position from the track at
         * index 100. With no player, the bar's max becomes 0 and the total label shows 0, while
         * progress is left as it was.
         */
        internal fun updateTimeline(compose: ClipsEditFragment, baseTime: Long) {
            val delay = baseTime
            compose.getBinding().stickView.getStickers().filterIsInstance<GifSticker>()
                .forEach { drawable ->
                    drawable.seekToTime(delay)
                }
            val videoDuration = compose.player?.getDuration(100) ?: 0
            compose.getBinding().seekbar.max = videoDuration
            compose.getBinding().progressTimeTotal.text = TimeFormatter.formatTime(videoDuration)
            // -1 marks an unknown position, so the progress bar and time label are only updated
            // when the player returns a real position.
            val currentVideoTime = compose.player?.getCurrentPosition(100) ?: -1
            if (currentVideoTime >= 0) {
                val progress = currentVideoTime
                compose.getBinding().seekbar.progress = progress
                compose.getBinding().progressTime.text = TimeFormatter.formatTime(currentVideoTime)
            }
        }

        /**
         * Only an empty video path stops the setup. An empty audio or block path still reaches
         * setDataSource, which just logs an error and forwards it.
         */
        internal fun setupMaterials(
            compose: ClipsEditFragment,
            videoPath: String,
            audioPath: String,
            blockPath: String
        ) {
            if (TextUtils.isEmpty(videoPath)) {
                return
            }
            val mc01 = Material()
            mc01.setPath(videoPath)
            mc01.isLoop = true
            val audio01 = Material()
            audio01.setPath(audioPath)
            audio01.isLoop = true
            val block01 = Material()
            block01.setPath(blockPath)
            block01.scaleType = ScaleType.BottomFit
            block01.isLoop = true
            // Indices 100, 101 and 102 must match the renderers added in setupViews: the video
            // renderer and the two overlay renderers.
            compose.setDataSource(100, mc01)
            compose.setDataSource(101, audio01)
            compose.setDataSource(102, block01)
        }

        /**
         * These are internal accessors, so module code outside the class can reach the private
         * logger and audio player.
         */
        internal fun getLogger(compose: ClipsEditFragment) = compose.logger

        internal fun getAudioController(compose: ClipsEditFragment) = compose.audioController
    }

    private val logger by lazy { LoggerFactory.getLogger("clips:compose") }
    val mainVm: ClipsViewModel
        get() = viewModel
    /**
     * Tied to the fragment's own lifecycle, so it stays usable when the view is recreated.
     */
    private val audioController by lazy {
        AudioPlayer(this)
    }
    /**
     * Set while the user's finger is on the seek bar; onStopTrackingTouch clears it.
     */
    var tracking = false
    var videoPath = ""
    var mergeVideoPath = ""
    var audioPath = ""
    var outputPath = ""
    /**
     * Stays null until setupViews runs, so each use goes through a safe call.
     */
    var player: VideoPlayer? = null
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClipsViewModel::class.java)
    }
    /**
     * Can hold the same path more than once, because each add of a sticker may append it again; a
     * delete removes one occurrence.
     */
    val addedStickerPaths = mutableListOf<String>()
    /**
     * Assigned in setupViews inside player?.let, so reading it before setupViews has run throws.
     */
    lateinit var normalVideoRenderer: NormalVideoRenderer

    /**
     * Every callback that touches views posts to playBtn, so the icon and audio changes run on the
     * main thread whatever thread the player calls from.
     */
    private val playerListener = object : PlayerActionListener {
        override fun pauseAction() {
            getBinding().playBtn.post {
                logger.d("call pauseAction()")
                getBinding().playBtn.setImageResource(R.drawable.clips_ic_clip_play)
                val audio = audioController
                // Audio is driven only when its state is at least NONE and it has not been
                // destroyed; otherwise the video pauses alone.
                if (audio.state.isAtLeast(AudioState.NONE) && audio.state != AudioState.DESTROY) {
                    audio.player.pause()
                    audio.state = AudioState.PAUSE
                }
            }
        }

        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
            logger.d("call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType")
        }

        override fun endAction() {
            logger.d("call endAction")
        }

        override fun startAction() {
            getBinding().playBtn.post {
                logger.d("call startAction()")
                getBinding().playBtn.setImageResource(R.drawable.clips_ic_clip_suspend)
                val audio = audioController
                if (audio.state.isAtLeast(AudioState.NONE) && audio.state != AudioState.DESTROY) {
                    audio.player.start()
                    audio.state = AudioState.RESUME
                }
                // Each start posts a new frame callback, which resumes timeline updates after a
                // pause.
                Choreographer.getInstance().postFrameCallback(PlaybackFrameCallback(this@ClipsEditFragment))
            }
        }
    }

    /**
     * Only logs the player's status reports; it does not change any state.
     */
    private val playbackMonitor = object : PlayerMonitor {
        override fun monitor(state: Boolean, playType: String, what: Int, extra: Int, errorInfo: String) {
            logger.d("call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClipsFragmentComposeBinding {
        return ClipsFragmentComposeBinding.inflate(inflater, container, false)
    }

    override fun initData() {}

    /**
     * Surfaces and the player are released before super, while the binding is still reachable.
     */
    override fun onDestroyView() {
        getBinding().composeView.releaseSurfaces()
        player?.release()
        super.onDestroyView()
    }

    /**
     * Returns the activity-scoped ClipsViewModel, the same instance as the lazy viewModel because
     * the owner and the class are the same.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(ClipsViewModel::class.java)
    }

    fun setDataSource(index: Int, material: Material) {
        if (TextUtils.isEmpty(material.path)) {
            logger.e("startDataSource: dataSource is invalid.")
        }
        player?.setDataSource(index, material)
    }

    /**
     * Only user drags rewrite the time label, and only while the label is visible. Progress set by
     * code, as in updateTimeline, is skipped here.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        } else if (getBinding().progressTime.visibility == View.VISIBLE) {
            getBinding().progressTime.text = TimeFormatter.formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        tracking = true
    }

    /**
     * Seeks the video to the bar's progress, and the looping audio to that progress modulo its
     * length. For example, progress 7000 with audio duration 3000 seeks the audio to 1000.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        player?.seekTo(seekBar.progress)
        val cl = audioController
        val seekTo = seekBar.progress
        val isAudioPrepared = cl.isPrepared
        // The duration > 0 check keeps the modulo from dividing by zero while the audio is
        // unprepared or empty.
        if (isAudioPrepared && cl.player.duration > 0) {
            cl.player.seekTo(seekTo % cl.player.duration)
        }
        // Tracking is cleared before the frame callback is posted, so the timeline can update
        // again from the new position.
        tracking = false
        Choreographer.getInstance().postFrameCallback(
            PlaybackFrameCallback(
                this
            )
        )
    }

    override fun setupViews() {
        this.getBinding().clipsBack.setOnClickListener {
            EventDispatcher.StatisticsReporter.logEvent("Z_videocreation_edit_back")
            (activity as? FragmentHostActivity)?.goBack()
        }
        this.getBinding().clipsNextBtn.setOnClickListener {
            EventDispatcher.StatisticsReporter.logEvent("Z_videocreation_edit_next")
            // Playback is paused before encoding starts, and the encode coroutine runs in
            // lifecycleScope on the main dispatcher.
            player?.pause()
            lifecycleScope.launch(Dispatchers.Main) { EncodeClipsCoroutine(this@ClipsEditFragment).encode() }
        }
        this.getBinding().playBtn.setOnClickListener {
            if (player?.isPlaying() == true) {
                EventDispatcher.StatisticsReporter.logEvent("Z_videocreation_edit_suspend")
            } else {
                EventDispatcher.StatisticsReporter.logEvent("Z_videocreation_edit_play")
            }
            player?.togglePlay()
        }
        // A weak reference, so the seek bar does not keep the fragment alive.
        this.getBinding().seekbar.listenerAdapterRef = WeakReference<SeekBar.OnSeekBarChangeListener?>(this)
        getBinding().stickView.setLocked(false)
        getBinding().stickView.setConstrained(true)
        getBinding().stickView.stickerListener = object : StickerView.StickerOperationListener {
            override fun onStickerDeleted(sticker: StickerItem) {
                // Stickers whose tag is not a ClipsSelEntity, or whose entity has no file, are
                // removed without logging or updating the view model.
                val entity = sticker.tag as? ClipsSelEntity ?: return
                val path = entity.file?.absolutePath
                if (path != null) {
                    EventDispatcher.logEventWithParams(
                        "Z_videocreation_edit_sticker_choose_delete",
                        mapOf(Pair("param", "${entity.id}"))
                    )
                    addedStickerPaths.remove(path)
                } else {
                    return
                }
                // the same sticker may have been added more than once
                if (!addedStickerPaths.contains(path)) {
                    // Posts the entity under STICKER to typeData once no other copy of the path
                    // remains.
                    getClipsViewModel().typeData.value = hashMapOf(Pair(
                        ClipsType.STICKER, entity))
                }
            }
        }
        // The player renders through a GL_SURFACE_VIEW and is bound to the view lifecycle, so it
        // follows onDestroyView rather than the fragment.
        player = AlphaVideoViewConfig(requireContext(), viewLifecycleOwner).let {
            it.alphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW
            PlayerController(it.context, it.lifecycleOwner, getBinding().composeView, PlayerKind.DEFAULT).apply {
                this.setPlayerAction(playerListener)
                this.setMonitor(playbackMonitor)
            }
        }
        // Each renderer's index matches a data source index set in setupMaterials.
        player?.let { controller ->
            getBinding().composeView.apply {
                setPlayerController(controller)
                normalVideoRenderer = NormalVideoRenderer(this, 100)
                addRenderer(normalVideoRenderer)
                addRenderer(NormalOverlayRenderer(this, 101))
                addRenderer(NormalOverlayRenderer(this, 102))
            }
        }
        // A missing stored path becomes "", which makes setupMaterials return without setting any
        // source.
        mergeVideoPath = KvStore.getInstance().mmkv.decodeString("merge_video_path") ?: ""
        // Posting defers the data sources until composeView has been attached and laid out.
        getBinding().composeView.post {
            videoPath = mergeVideoPath
            audioPath = arguments?.getString("audio_path") ?: ""
            // outputPath holds the block overlay's path from the arguments, not an encode output.
            outputPath = arguments?.getString("block_path") ?: ""
            setupMaterials(this, videoPath, audioPath, outputPath)
        }
        getClipsViewModel().stateData.observe(viewLifecycleOwner) {
            if (it is ClipsState.StateInitial.ClearStickerChoose) {
                addedStickerPaths.clear()
                getBinding().stickView.removeAllStickers()
                getBinding().stickView.setScale(1f)
            }
            // At encode start the preview is rewound to 0 and paused.
            if (it is ClipsState.StateInitial.EncodeEffectStart) {
                player?.seekTo(0)
                player?.pause()
            }
        }
        // The console tabs' picks (template, sticker, effect, music) and their cancels.
        getClipsViewModel().actions.observe(viewLifecycleOwner, ClipsStateObserver(this))
        // After acting on true, the flag is reset to false, so the same request is not replayed;
        // false values do nothing.
        observeData(getClipsViewModel().togglePlayData) { block ->
            if (block) {
                player?.togglePlay()
                getClipsViewModel().togglePlayData.value = false
            }
        }
    }

    /**
     * Returns the same instance as mainVm.
     */
    fun getClipsViewModel(): ClipsViewModel {
        return viewModel
    }
}
