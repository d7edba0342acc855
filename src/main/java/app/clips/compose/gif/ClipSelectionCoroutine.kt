/*
 * Applies one selected clip to the edit fragment and then restarts or stops audio to match. The
 * clip's type ordinal picks the target: 0, 2 and 3 set the video, audio and output paths, and 1
 * adds or removes stickers. After that, setupMaterials always receives the merge, video and audio
 * paths. An empty outputPath stops the audio controller; otherwise outputPath becomes the looping
 * data source.
 */
package app.clips.compose.gif

import android.graphics.drawable.Drawable
import android.text.TextUtils
import clips.model.ClipsSelEntity
import app.media.audio.AudioPlayer
import app.media.audio.PlayerPreparedListener
import app.camera.utils.GifDecoder2
import app.gif.DrawableSticker
import app.gif.GifSticker
import app.gif.StickerItem
import com.mc.cpyr.amazing.common.sticker.StickerView
import com.mc.cpyr.amazing.player.audio.AudioState
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clipSelection(fragment: ClipsEditFragment, clip: ClipsSelEntity) {
    val editFragment: ClipsEditFragment = fragment
    ClipsEditFragment.getLogger(editFragment)
            .debug("selClipsFileLive: files [$clip]")
    // Store the selected file in the slot that matches the clip's type
    when (clip.type!!.ordinal) {
        // A null file gives an empty string, which clears this slot. Types 2 and 3 work the same
        // way.
        0 -> {
            editFragment.videoPath = clip.file?.absolutePath ?: ""
        }
        1 -> {
            val file: File? = clip.file

            // A negative position or a missing file means the clip was deselected. Its stickers
            // are removed instead of added.
            if (clip.position < 0 || file == null) {
                // Remove every sticker that was created from this clip's model
                val stickerView: StickerView = editFragment.binding.stickView
                // Matches are gathered first and removed in a second loop, so the sticker list is
                // not changed while it is iterated.
                val stickerItems = ArrayList<StickerItem>()
                val stickers = stickerView.stickers
                for (item in stickers) {
                    // Only stickers tagged with a ClipsSelEntity can match. Any other tag is
                    // skipped.
                    val entity = item.tag as? ClipsSelEntity
                    if (entity != null && entity.modelId == clip.modelId) {
                        stickerItems.add(item)
                    }
                }
                for (item in stickerItems) {
                    stickerView.removeSticker(item)
                }
            } else {
                editFragment.addedStickerPaths.add(file.absolutePath)
                // This is a substring match on the whole file name, not an extension check.
                if (file.name.contains("gif")) {
                    val otherDecoder2: GifDecoder2 = GifDecoder2()
                    // Decoding runs on the IO dispatcher. The sticker is then added back on the
                    // caller's context.
                    withContext(Dispatchers.IO) {
                        otherDecoder2.read(FileInputStream(file))
                    }

                    val anoDrawable = GifSticker(editFragment.resources, otherDecoder2, clip)
                    editFragment.binding.stickView.addSticker(anoDrawable)
                } else {
                    val drawable: Drawable? = Drawable.createFromPath(file.absolutePath)
                    val sticker = DrawableSticker(drawable)
                    // The clip tag lets the removal branch find this sticker by modelId later.
                    sticker.tag = clip
                    editFragment.binding.stickView.addSticker(sticker)
                }
            }
        }
        2 -> {
            editFragment.audioPath = clip.file?.absolutePath ?: ""
        }
        3 -> {
            editFragment.outputPath = clip.file?.absolutePath ?: ""
        }
    }

    // This runs for every clip type, after the matching slot has been updated.
    ClipsEditFragment.setupMaterials(
        editFragment,
        editFragment.mergeVideoPath,
        editFragment.videoPath,
        editFragment.audioPath
    )
    if (TextUtils.isEmpty(editFragment.outputPath)) {
        val player: AudioPlayer = ClipsEditFragment.getAudioController(editFragment)
        // The player is stopped only if its state is at least NONE and not DESTROY.
        if (player.state.isAtLeast(AudioState.NONE) && player.state != AudioState.DESTROY) {
            player.player.stop()
            player.player.reset()
            player.state = AudioState.STOP
        }
        ClipsEditFragment.getLogger(editFragment).info("停止播放音频 ----")
        return
    }

    val controller: AudioPlayer = ClipsEditFragment.getAudioController(editFragment)
    val audioFile = editFragment.outputPath
    val mediaPlayer = controller.player
    // MediaPlayer accepts setDataSource only from its idle state, so it is reset first, whatever
    // it was doing.
    mediaPlayer.reset()
    mediaPlayer.setDataSource(audioFile)
    controller.isPrepared = true
    controller.player.setLooping(true)
    controller.player.setOnPreparedListener(PlayerPreparedListener)
    // prepareAsync returns at once, and the prepared listener handles what follows. The state is
    // marked START before preparation finishes.
    controller.player.prepareAsync()
    controller.state = AudioState.START
    ClipsEditFragment.getLogger(editFragment).info("开始播放音频 >>>>")
}
