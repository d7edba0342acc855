/*
 * Builds a 720x1280 output video from a source clip, with optional template, effect, sticker and
 * music layers. start() reads the source size and looks for an audio track. It then registers
 * render targets on the shared GL renderer and prepares one audio input: an FFmpeg mix of source
 * and music, or either one alone. Finally it starts an audio encoder and a video encoder that both
 * feed a single Muxer, running them on a ten-thread pool that playback tasks share. The muxer
 * reports back through onStart/finish, and this object forwards those calls to the outer player,
 * using the finished flag to decide when.
 */
package app.player.surface

import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import ad.log.Logger
import com.arthenica.ffmpegkit.FFmpegKit
import app.media.extractor.AudioExtractorSource
import app.media.extractor.VideoExtractorSource
import app.player.surface.encoder.AudioEncoder
import app.player.surface.encoder.VideoEncoder
import app.player.surface.muxer.Muxer
import app.player.surface.player.AudioPlayer
import app.player.surface.player.VideoSurfacePlayer
import app.render.oes.ExternalTextureRenderer
import app.render.oes.StickerRenderer
import app.render.oes.VideoEncoderConfig
import com.lc.fve.opengl.egl.CustomerGLRenderer
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.video_texture_available_Call_back

/**
 * Implements Muxer.Player2 so it can be the muxer's listener, receiving its start, progress and
 * finish callbacks.
 */
class EncoderUtil(builder: Config) : Muxer.Player2 {

    private var outputPath: String? = null
    /**
     * The current AudioPlayer. addAudio stops and replaces it, and finish() stops it and clears
     * it.
     */
    private var audioTask: TimedPlayer? = null
    /**
     * Assigned in start() only when an audio input path is chosen. The frame listener built in
     * addAudio encodes through it.
     */
    private lateinit var audioEncoder: AudioEncoder
    internal var videoTask: TimedPlayer? = null
    /**
     * True between the muxer's onStart and the next finish(). It lets each of those calls be
     * forwarded to player at most once per cycle.
     */
    private var finished: Boolean = false
    /**
     * finish() stops and clears this task together with the other playback tasks.
     */
    var pendingTask: TimedPlayer? = null
    internal lateinit var videoEncoder: VideoEncoder
    internal var videoSurfaceTask: TimedPlayer? = null
    private val logger = lazy { Logger.tag("clips:compose") }
    internal val renderer = CustomerGLRenderer()
    private var sourceAudioInclude: Boolean = true
    /**
     * The audio encoder, the video encoder and every playback task run on this one pool.
     */
    internal val executor = Executors.newFixedThreadPool(10)
    private var muxer: Muxer = Muxer()
    internal val tag = "mix"
    /**
     * Resolved on first use while mixing. The value may be null, which is why mkdirs is called
     * through ?.
     */
    private val cacheDir = lazy(ExternalFilesDirGetter(this))
    internal var sourcePath: String?
    private var rotation: Int
    internal var template: String?
    internal var effect: String?
    private var stickerDrawer: StickerRenderer?
    internal var player: Muxer.Player2?
    private var musicPath: String?
    private var endTimeMs: Long

    init {
        Logger.tag("clips:compose").d("builder.info = " + builder.toString())
        sourcePath = builder.source
        rotation = builder.rotation
        template = builder.template
        effect = builder.effect
        stickerDrawer = builder.stickerDrawer
        player = builder.player
        sourceAudioInclude = builder.sourceAudioInclude
        musicPath=builder.music
        // An endTime of 0 means it was never set. There is no default cutoff, so construction
        // fails here instead of encoding an unbounded clip.
        if(builder.endTime==0L){
            throw IllegalArgumentException("结束时间没有设置")
        }else{
            endTimeMs=builder.endTime
        }
    }


    /**
     * A mutable holder the caller fills in before passing it to the constructor. The constructor
     * copies each field except startTime, which is used only in toString.
     */
    class Config {
        var source: String? = null
        var rotation: Int = 0
        var template: String?= null
        var effect: String?=null
        var stickerDrawer: StickerRenderer?=null
        var player: Muxer.Player2 ?=null
        var sourceAudioInclude: Boolean=true
        var music: String? = null
        var startTime: Long = 0
        var endTime: Long=0

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("source=").append(source)
                .append(", rotation=").append(rotation)
                .append(", template=").append(template)
                .append(", effect=").append(effect)
                .append(", stickerDrawer=").append(stickerDrawer)
                .append(", sourceAudioInclude=").append(sourceAudioInclude)
                .append(", music=").append(music)
                .append(", startTime=").append(startTime)
                .append(", endTime=").append(endTime)
            return sb.toString()

        }
    }

    /**
     * Progress reports from the muxer are ignored.
     */
    override fun onProgress(progress: Int) {}

    // 开始
    suspend fun start() {
        // The listener is registered before any encoder starts, so the muxer's first onStart or
        // finish reaches this object.
        muxer.setListener(this)
        if (sourcePath.isNullOrEmpty()) {
            throw IllegalArgumentException("source is null or empty")
        }
        // 获取视频源的宽高
        val videoSource = VideoExtractorSource(sourcePath!!)
        // Falls back to 720x1280 when the format is missing, lacks the key, or throws.
        val inputWidth = runCatching {
            videoSource.getFormat()?.getInteger(MediaFormat.KEY_WIDTH)
        }.getOrNull() ?: 720
        val inputHeight = runCatching {
            videoSource.getFormat()?.getInteger(MediaFormat.KEY_HEIGHT)
        }.getOrNull() ?: 1280
        logger.value.d("视频编码的宽高: [$inputWidth -- $inputHeight]")

        // 判断视频是否包含音轨
        if (sourceAudioInclude && !sourcePath.isNullOrEmpty()) {
            val videMEX = MediaExtractor().apply {
                setDataSource(sourcePath!!)
            }
            var inputAudioFormat: MediaFormat? = null
            var hasAudioTrack = false
            if (sourceAudioInclude) {
                var audioTrackIndex = -1
                for (i in 0 until videMEX.trackCount) {
                    val format = videMEX.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("audio/") == true) {
                        Log.i("MMEX", "getAudioFormat: -1")
                        audioTrackIndex = i
                        break
                    }
                }
                inputAudioFormat = if (audioTrackIndex >= 0) {
                    videMEX.getTrackFormat(audioTrackIndex)
                } else {
                    null
                }
                hasAudioTrack = inputAudioFormat != null
            }
            sourceAudioInclude = hasAudioTrack
            logger.value.i("原视频是否包含音轨:$sourceAudioInclude")

        }

        logger.value.d("初始化视频解码器")
        // Input size is the probed source size, while the output size is fixed at 720x1280. The
        // handler receives the input dimensions too.
        val encoderConfig = VideoEncoderConfig()
        encoderConfig.apply {
            width = inputWidth
            height = inputHeight
            outputWidth = 720
            outputHeight = 1280
            rotation = this@EncoderUtil.rotation
            setCallback(SurfaceTextureHandler(this@EncoderUtil, this, inputWidth, inputHeight))
        }
        // Targets are registered in this order: base config, then template, effect and stickers.
        renderer.setTextureId(encoderConfig)
        if (!template.isNullOrEmpty()) {
            val videoTextureId = ExternalTextureRenderer().apply {
                width = inputWidth
                height = inputHeight
                // The first argument is 0 here and 1 for the effect texture below.
                setCallback(video_texture_available_Call_back(0, this@EncoderUtil))
            }
            renderer.setTextureId(videoTextureId)
        }
        if (!effect.isNullOrEmpty()) {
            val videoTextureId2 = ExternalTextureRenderer().apply {
                width = inputWidth
                height = inputHeight
                setCallback(video_texture_available_Call_back(1, this@EncoderUtil))
            }
            renderer.setTextureId(videoTextureId2)
        }
        val drawer = stickerDrawer
        // The sticker renderer is added only when its layer holds at least one sticker.
        if (drawer != null && drawer.stickerLayer.getStickerCount() > 0) {
            renderer.setTextureId(drawer)
        }
        // This must run before audioPath is chosen, because in the mixing case it sets outputPath
        // to the mixed file.
        initAudioDecoder()

        logger.value.d("初始化音频编码器")
        logger.value.d("是否包括原音频: $sourceAudioInclude")
        logger.value.d("是否包括配乐: ${!musicPath.isNullOrEmpty()}")
        // 选择音频编码的输入：混音结果、原视频或配乐
        val audioPath: String? = if (!sourceAudioInclude && musicPath.isNullOrEmpty()) {
            if (!muxer.audioDisabled) {
                muxer.audioDisabled = true
                muxer.audioEnded = true
                muxer.checkFinish()
            }
            null
        } else if (!outputPath.isNullOrEmpty()) {
            outputPath
        } else if (sourceAudioInclude) {
            sourcePath
        } else if (!musicPath.isNullOrEmpty()) {
            musicPath
        } else {
            null
        }
        if (!audioPath.isNullOrEmpty()) {
            val audioSource = AudioExtractorSource(audioPath)
            // Channel count and bit rate are copied from the chosen file, defaulting to 2 and
            // 128000 when they can't be read.
            val channels = runCatching {
                audioSource.getFormat()?.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            }.getOrNull() ?: 2
            val audioBitRate = runCatching {
                audioSource.getFormat()?.getInteger(MediaFormat.KEY_BIT_RATE)
            }.getOrNull() ?: 128000
            logger.value.d("原音频的通道数: channels = $channels, bitRate = $audioBitRate")
            audioEncoder = AudioEncoder(muxer, channels, audioBitRate)
            executor.execute(audioEncoder)
        }

        logger.value.d("初始化视频编码器")
        videoEncoder =
            VideoEncoder(muxer, 720, 1280, 720 * 1280 * 3)
        // The renderer draws straight into the encoder's input surface, sized to match it at
        // 720x1280. The !! throws if the encoder has no surface.
        renderer.setRenderMode(CustomerGLRenderer.RenderMode.RENDER_WHEN_DIRTY)
        renderer.onSurfaceCreated(videoEncoder.surface!!)
        renderer.onSurfaceChanged(720, 1280)
        videoEncoder.setVideoEncoderListener(EncoderReleaseListener(this))
        executor.execute(videoEncoder)

    }

    /**
     * Picks one audio source for playback. When both source audio and music are present, it
     * signals player.onStart and mixes them with FFmpeg on the IO dispatcher, then plays the mix.
     */
    private suspend fun initAudioDecoder() {
        logger.value.d("初始化音频解码器")
        if (!sourceAudioInclude && musicPath.isNullOrEmpty()) {
            return
        }
        if (sourceAudioInclude && !musicPath.isNullOrEmpty()) {
            player?.onStart()
            val start = System.currentTimeMillis()
            cacheDir.value?.mkdirs()
            val outputFile = File(cacheDir.value, "mix.mp3")
            outputPath = outputFile.absolutePath
            // Both inputs are converted to 16-bit stereo at 44100 Hz. amix with duration=shortest
            // ends the mix with the shorter input. The return code is only logged, and addAudio
            // runs whatever it is.
            withContext(Dispatchers.IO) {
                // The output file is deleted and recreated so every run starts from an empty
                // mix.mp3.
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                outputFile.createNewFile()
                val cmd = "-y -i $sourcePath -i $musicPath -filter_complex \"" +
                        "[0:a]aformat=sample_fmts=s16:sample_rates=44100:channel_layouts=stereo,volume=1.0[a0];" +
                        "[1:a]aformat=sample_fmts=s16:sample_rates=44100:channel_layouts=stereo,volume=1.0[a1];" +
                        "[a0][a1]amix=inputs=2:duration=shortest[a2] \"" +
                        " -map \"[a2]\" $outputPath"
                Log.d("FFmpegCmd", "mixAudio: $cmd")
                val rc = FFmpegKit.execute(cmd).returnCode.value
                logger.value.d("混音结果: $rc")
            }
            val cost = System.currentTimeMillis() - start
            Logger.tag("timeUsage").d("[合并音视频 - 混音搞起来] cost: $cost ms")
            addAudio(outputPath!!)
            return
        }
        if (sourceAudioInclude) {
            addAudio(sourcePath!!)
            return
        }
        if (!musicPath.isNullOrEmpty()) {
            addAudio(musicPath!!)
        }
    }

    /**
     * Stops any earlier audio task and starts a non-looping AudioPlayer whose frames go to
     * audioEncoder. Example: with endTimeMs = 15000, the first frame at or after 15,000,000 µs
     * finishes the encoder and stops playback instead of being encoded. Reaching the end of the
     * file also finishes the encoder.
     */
    private fun addAudio(path: String) {
        logger.value.d("增加音频 path: $path")
        // 停止之前的
        audioTask?.stop()
        audioTask = AudioPlayer(path).apply {
            loop = false // 不循环
            listener = object : PlaybackListener {
                override fun onFrame(pipeline: MediaPipeline, frame: EncodedFrame) {
                    val presentationTimeUs = frame.bufferInfo.presentationTimeUs
                    if (presentationTimeUs >= endTimeMs * 1000) {
                        audioEncoder.finish()
                        audioTask?.stop()
                    } else {
                        audioEncoder.encode(frame)
                    }
                }

                override fun onComplete(pipeline: MediaPipeline) {
                    audioEncoder.finish()
                }

                override fun onMessage(pipeline: MediaPipeline, msg: String) {
                }

                override fun onStart(pipeline: MediaPipeline) {
                }

                override fun onReady(pipeline: MediaPipeline) {
                }

                override fun onRelease(pipeline: MediaPipeline) {
                }

                override fun onStop(pipeline: MediaPipeline) {
                }

            }
        }
        // advance() is called on the calling thread before the task is queued on the pool.
        audioTask!!.advance()
        executor.execute(audioTask!!)
    }

    /**
     * Forwards only the first onStart of a cycle; the flag then stays true until finish().
     */
    override fun onStart() {
        if (!finished) {
            player?.onStart()
        }
        finished = true
    }

    /**
     * Synchronized because playback and encoder threads may call it concurrently. It stops and
     * clears every task, so a repeated call finds nothing to stop. It forwards to player only if
     * onStart was seen, then resets the flag so a second finish is not forwarded.
     */
    @Synchronized
    override fun finish() {
        audioTask?.stop()
        audioTask = null

        pendingTask?.stop()
        pendingTask = null

        videoTask?.stop()
        videoTask = null

        videoSurfaceTask?.stop()
        videoSurfaceTask = null

        if (finished) {
            player?.finish()
        }
        finished = false
    }

    /**
     * Replaces any running surface task. SurfaceListener is given the same path and surface for
     * its end callback.
     */
    internal fun startVideoSurface(path: String, surface: Surface) {
        videoSurfaceTask?.stop()
        videoSurfaceTask = VideoSurfacePlayer(path, null, surface).apply {
            loop = false // 不循环
            setOnEndListener(SurfaceListener(this@EncoderUtil, path, surface))
        }
        videoSurfaceTask!!.advance()
        executor.execute(videoSurfaceTask!!)

    }

    /**
     * Uses its own slot, separate from videoSurfaceTask, so starting one does not stop the other.
     * VideoTaskListener receives the path and surface when playback ends.
     */
    internal fun startVideo(path: String, surface: Surface) {
        videoTask?.stop()
        videoTask = VideoSurfacePlayer(path, null, surface).apply {
            loop = false // 不循环
            setOnEndListener(VideoTaskListener(this@EncoderUtil, path, surface))
        }
        videoTask!!.advance()
        executor.execute(videoTask!!)
    }

}
