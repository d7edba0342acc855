/*
 * Encodes the composed clip. encode reads the player's duration, shows a loading dialog, fills an
 * EncoderUtil.Config from the fragment's paths, renderer rotation, sticker view and sound switch,
 * then starts the encoder. A Muxer.Player2 callback sends progress to the view model and sets
 * encodingState on the main thread. When encoding finishes, it dismisses the dialog, stores the
 * output path and type in the shared route params, and opens the preview route.
 */
package app.clips.compose.gif

import android.os.Bundle
import app.base.di.AppComponentHolder
import app.common.core.data.args.ArgumentsHolder as RouteParams
import app.clips.binding.ClipsEditorBinding
import app.clips.loading.LoadingFragment
import app.render.oes.StickerRenderer
import app.player.surface.EncoderUtil
import app.player.surface.muxer.Muxer
import com.alibaba.android.arouter.launcher.ARouter as Router
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class EncodeClipsCoroutine(private val composeFragment: ClipsEditFragment) {

    /** Shows the loading dialog, encodes the composed clip and opens the output preview when done. */
    suspend fun encode() {
        val player = composeFragment.player ?: return
        // A missing player or zero duration returns before any dialog is shown, so nothing is left
        // on screen.
        val duration = player.getDuration(100).toLong()
        if (duration == 0L) {
            return
        }
        val arguments = Bundle()
        val loadingFragment = LoadingFragment()
        loadingFragment.arguments = arguments
        loadingFragment.show(composeFragment.childFragmentManager, "ClipsLoadingDialogFragment")
        val config = EncoderUtil.Config()
        config.source = composeFragment.mergeVideoPath
        config.rotation = composeFragment.normalVideoRenderer.rotation
        config.template = composeFragment.videoPath
        config.effect = composeFragment.audioPath
        val stickerView = (composeFragment.binding as ClipsEditorBinding).stickView
        config.stickerDrawer = StickerRenderer(stickerView)
        // When the sound switch has no value yet, the source audio is kept.
        config.sourceAudioInclude = composeFragment.mainVm.switchSoundLive.value ?: true
        config.startTime = 0L
        // The whole clip is encoded, from zero up to the player's duration.
        config.endTime = duration
        config.music = composeFragment.outputPath
        config.player = object : Muxer.Player2 {
            override fun onProgress(progress: Int) {
                // Updates are posted to the UI thread and skipped once the fragment is detached;
                // values of zero or below are dropped.
                if (!composeFragment.isDetached) {
                    composeFragment.activity?.runOnUiThread {
                        if (progress > 0) {
                            composeFragment.mainVm.progress.value = progress
                        }
                    }
                }
            }

            override fun onStart() {
                ClipsEditFragment.getLogger(composeFragment).info("merge clips video status: start")
                MainScope().launch {
                    composeFragment.mainVm.encodingState.value = true
                }
            }

            override fun finish() {
                if (composeFragment.isDetached) {
                    return
                }
                MainScope().launch {
                    composeFragment.mainVm.encodingState.value = false
                }
                ClipsEditFragment.getLogger(composeFragment).info("merge clips video status: finish")
                loadingFragment.dismissAllowingStateLoss()
                // Path and type are put before navigation, so they are already set when the
                // preview route opens.
                val instance = RouteParams.getInstance()
                val appComponent = AppComponentHolder.baseAppComponent
                val externalFilesDir = appComponent.context.getExternalFilesDir("muxer")
                instance.put("path", "${externalFilesDir?.absolutePath}/video_output.mp4")
                instance.put("type", 2)
                Router.getInstance().build("/preview/act/output").navigation()
            }

        }
        // encode returns once start does; all later results arrive through the callbacks above.
        val encoderUtil = EncoderUtil(config)
        encoderUtil.start()
    }
}
