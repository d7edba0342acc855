/*
 * Turns a list of picked media paths into one H.264 MP4. On success it saves that file's path in a
 * key-value store and opens another route. Paths containing whitespace are first copied to
 * timestamp-named files under moviesPath, because every FFmpeg command is one space-separated
 * string with unquoted paths. The first entry picks the branch. If it is an image, each image
 * becomes a 3-second 720x1280 clip and each video is rescaled, and all clips are joined through a
 * concat list file. If it is a video, only that video is cut to at most 30 seconds. Both branches
 * write moviesDir, which a final asynchronous pass re-encodes to 25 fps; the completion callback
 * handles navigation, error toast and dialog dismissal.
 */
package app.tpl.ui.page

import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.camera.image.KvStore
import app.common.media.MediaUtils
import app.widget.ui.common.tips.util.showToast
import com.alibaba.android.arouter.launcher.ARouter
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun TplistPageFragment.mergeMedia(
    mediaPath: List<String>,
    loadingDialog: DialogFragment?
) {
    // An empty list does nothing at all: no FFmpeg run, no navigation, and the loading dialog is
    // left as it is.
    if (mediaPath.isNotEmpty()) {
        val filePaths = mediaPath
        val mutableList: MutableList<String> = ArrayList()
        mutableList.clear()
        // Builds mutableList with exactly one entry per input path, in input order, so index 0
        // always corresponds to the first picked item.
        for (i in filePaths.indices) {
            val realPath = i.let { filePaths[it] }
            storage.log("realPath = $realPath")
            //路径中包含空格时，复制为以时间戳命名的新文件
            val regex = "\\s+"
            // Any whitespace character matches, including tabs and newlines, not only plain
            // spaces.
            val pattern = Regex(regex)
            if (pattern.containsMatchIn(realPath)) {
                // The extension is whatever follows the last dot, so "/a/my clip.mp4" becomes
                // moviesPath/<millis>.mp4. If the path has no dot, lastIndexOf gives -1 and the
                // whole path is appended as the extension.
                val newName = moviesPath + File.separator + System.currentTimeMillis() + "." + realPath.substring(realPath.lastIndexOf(".") + 1)
                storage.log("路径中包含空格 newName = $newName")
                try {
                    val originFile = File(realPath)
                    // The copy is attempted only for an existing, readable regular file; otherwise
                    // nothing is written.
                    if (originFile.exists() && originFile.isFile && originFile.canRead()) {
                        val input = FileInputStream(realPath)
                        val output = FileOutputStream(newName)
                        val buffer = ByteArray(1024)
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while (true) {
                            val read = input.read(buffer)
                            if (-1 == read) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                        input.close()
                        output.flush()
                        output.close()
                    }
                } catch (e: Exception) {
                    Log.d("FileUtil", "copyFile error  " + e.message)
                }

                // newName is added even when the copy was skipped or threw, so later steps may see
                // a path that does not exist.
                mutableList.add(newName)
            } else {
                mutableList.add(realPath)
            }
        }

        // Indexing 0 is valid because the list is non-empty and mutableList has the same size.
        val videoOne = mutableList[0]
        //视频合并文件路径
        moviesDir = File(moviesPath, "merge_result.mp4")
        cacheDir = File(moviesPath, "merge_file_path.txt")
        storage.log("mergeResultVideo = $moviesDir")
        //视频合成
        withContext(Dispatchers.IO) {
            if (MediaUtils.isImage(videoOne)) {
                val paths = mutableList as MutableList<String?>
                // 输入视频地址列表
                val inputPath: String = cacheDir!!.absolutePath
                // 输出视频地址
                val outputPath: String = moviesDir!!.absolutePath
                // 如果输出视频地址已存在，先删除
                val outputFile = File(outputPath)
                if (outputFile.exists()) {
                    outputFile.delete()
                }

                // 遍历媒体列表，图片转为视频，视频统一缩放
                val transitions: MutableList<String> = ArrayList<String>()
                // Each entry is classified on its own. An entry that is neither image nor video
                // adds no clip and is left out of the merge.
                for (i in paths.indices) {
                    // 当前图片地址
                    val imagePath: String = paths[i]!!
                    if (MediaUtils.isImage(imagePath)) {
                        // 旋转角度使用ffmpeg实现
                        var degree = 0
                        try {
                            val exifInterface = ExifInterface(imagePath)
                            // 获取图片的旋转信息
                            val orientation = exifInterface.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL
                            )

                            // Only the three plain rotations are mapped. Mirrored orientations, a
                            // missing tag or a read failure all leave degree at 0.
                            degree = when (orientation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                else -> 0
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        Log.d("FFmpegCmd", "mergeFile: rotate = $degree")
                        //转置0 90度逆时针和垂直翻转 (默认) 1 90度顺时针 2 90度逆时针 3 90度顺时针和垂直翻转
                        val rotate: Int = when (degree) {
                            90 -> 1
                            270 -> 2
                            else -> -1
                        }
                        //将图片缩放转换成mp4视频
                        val index = imagePath.lastIndexOf(".")
                        // Writes the prepared still beside the source, for example "/x/a.jpg"
                        // becomes "/x/a_pre.jpg".
                        val jpegPath =
                            imagePath.substring(0, index) + "_pre" + imagePath.substring(index)
                        val scaleRotateJpg = StringBuilder()
                        scaleRotateJpg
                            .append("-y")
                            .append(" -i")
                            .append(" ")
                            .append(imagePath)
                            .append(" -vf \"")
                        if (rotate != -1) {
                            scaleRotateJpg.append("transpose=").append(rotate).append(",")
                        }
                        // Fits the image inside 720x1280 keeping its aspect ratio, then pads it
                        // centred. For example, 1080x1080 scales to 720x720 and is padded with x
                        // offset 0 and y offset (1280-720)/2 = 280.
                        scaleRotateJpg.append("scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2\"")
                        scaleRotateJpg.append(" ").append(jpegPath)
                        Log.d("FFmpegCmd", "scaleRotateJpg: $scaleRotateJpg")
                        val retScale = FFmpegKit.execute(scaleRotateJpg.toString()).returnCode.value
                        //将jpg 3s时长转为视频
                        val videoPath = File.createTempFile("img_", ".mp4", File(moviesPath)).absolutePath
                        val jpgToVideo = StringBuilder()
                        // -loop 1 repeats the single frame, -t 3 stops after 3 seconds and -r 5
                        // yields about 15 frames. The clip has video only.
                        jpgToVideo.append("-y")
                            .append(" -loop")
                            .append(" 1")
                            .append(" -i")
                            .append(" ")
                            .append(jpegPath)
                            .append(" -pix_fmt")
                            .append(" yuv420p")
                            .append(" -c:v libx264")
                            .append(" -r")
                            .append(" 5")
                            .append(" -t")
                            .append(" 3")
                            .append(" -s")
                            .append(" 720x1280")
                            .append(" ")
                            .append(videoPath)
                        Log.d("FFmpegCmd", "jpgToVideo: $jpgToVideo")
                        val retJpgToVideo = FFmpegKit.execute(jpgToVideo.toString()).returnCode.value
                        // Clips are recorded in input order, which becomes the order of the joined
                        // video.
                        transitions.add(videoPath)

                        // 删除临时文件
                        val mediaFile = File(jpegPath)
                        // The _pre still is only needed to build the clip, so it is removed right
                        // after.
                        if (mediaFile.exists()) {
                            mediaFile.delete()
                        }
                    } else if (MediaUtils.isVideo(imagePath)) {
                        //旋转角度
                        var videoRotate = 0
                        try {
                            val mediaMetadataRetriever = MediaUtils.retriever
                            mediaMetadataRetriever!!.setDataSource(imagePath)
                            videoRotate = mediaMetadataRetriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.d("FFmpegCmd", "mergeFile: videoRotate = $videoRotate")
                        //缩放视频
                        val videoPath =
                            imagePath.substring(0, imagePath.lastIndexOf(".")) + "_pre.mp4"
                        val mediaFile = File(videoPath)
                        if (mediaFile.exists()) {
                            mediaFile.delete()
                        }

                        // 构建ffmpeg命令行参数
                        val rotateScaleVideo = StringBuilder()
                        // scale=720:1280 forces exactly 720x1280 without keeping the aspect ratio,
                        // unlike the image path. It re-encodes to AAC audio, H.264 yuv420p video
                        // and 25 fps.
                        rotateScaleVideo.append("-y")
                            .append(" -i")
                            .append(" ")
                            .append(imagePath)
                            .append(" -vf scale=720:1280")
                            .append(" -acodec aac")
                            .append(" -vcodec libx264")
                            .append(" -pix_fmt yuv420p")
                            .append(" -r 25")
                            .append(" ")
                            // 输出文件路径
                            .append(videoPath)

                        Log.d("FFmpegCmd", "rotateScaleVideo: $rotateScaleVideo")
                        val ret = FFmpegKit.execute(rotateScaleVideo.toString()).returnCode.value

                        transitions.add(videoPath)
                    }
                }

                // 将所有视频的地址写入到临时文件中
                val mediaFile = File(inputPath)
                // The concat list is rebuilt from scratch for each merge.
                if (mediaFile.exists()) {
                    mediaFile.delete()
                }
                try {
                    val stream = FileOutputStream(mediaFile)
                    val writer = OutputStreamWriter(stream)
                    // Each line follows the concat demuxer format, for example file
                    // '/m/img_123.mp4', with one clip per line.
                    for (videoPath in transitions) {
                        writer.write("file ")
                        writer.write("'")
                        writer.write(videoPath)
                        writer.write("'")
                        writer.write("\n")
                    }
                    writer.close()
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //使用ffmpeg合成视频
                val concatVideos = StringBuilder()
                // -safe 0 lets the list hold absolute paths, and -c copy joins the clips without
                // re-encoding.
                concatVideos.append("-y")
                    .append(" -f")
                    .append(" concat")
                    .append(" -safe 0")
                    .append(" -i")
                    .append(" ")
                    .append(inputPath)
                    .append(" -c copy")
                    // 输出文件路径
                    .append(" ")
                    .append(outputPath)
                Log.d("FFmpegCmd", "mergeFiles: $concatVideos")

                val ret = FFmpegKit.execute(concatVideos.toString()).returnCode.value

                //删除临时生成的视频
                for (videoPath in transitions) {
                    // 当前视频地址
                    val ordinaryMediaLive: File = File(videoPath)
                    if (ordinaryMediaLive.exists()) {
                        ordinaryMediaLive.delete()
                    }
                }
            } else if (MediaUtils.isVideo(videoOne)) {
                // In this branch only the first entry is used; any further paths are ignored.
                val videoPath = mutableList[0]
                val outputPath: String = moviesDir!!.absolutePath

                //获取视频时长
                var duration = 0
                val mediaMetadataRetriever = MediaUtils.retriever
                try {
                    mediaMetadataRetriever!!.setDataSource(videoPath)
                    // Metadata gives milliseconds, truncated to whole seconds, for example 45500
                    // becomes 45. Any failure leaves 0, which skips trimming.
                    duration =
                        mediaMetadataRetriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                            .toInt() / 1000
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.d("FFmpegCmd", "duration: $duration")
                val cutVideo = StringBuilder()
                cutVideo.append("-y")
                // Only clips longer than 30 seconds are trimmed. Because -ss and -t come before
                // -i, they apply to the input, and -codec copy cuts without re-encoding.
                if (duration > 30) {
                    cutVideo.append(" -ss 0")
                        .append(" -t 30")
                        .append(" -accurate_seek")
                        .append(" -avoid_negative_ts 1")
                }
                cutVideo.append(" -i")
                    .append(" ")
                    .append(videoPath)
                    .append(" -codec copy")
                    // 输出文件路径
                    .append(" ")
                    .append(outputPath)

                Log.d("FFmpegCmd", "cutVideo: $cutVideo")
                val ret = FFmpegKit.execute(cutVideo.toString()).returnCode.value
            }

            // The final file always goes to out.mp4 in the app's external cache directory and is
            // overwritten on each run.
            val outputFile = requireContext().externalCacheDir?.absolutePath + File.separator + "out.mp4"

            //修正视频帧率
            val modifyVideoFps = StringBuilder()
            // Runs after either branch. It re-encodes moviesDir to 25 fps H.264 with the ultrafast
            // preset, so both branches end in the same format.
            modifyVideoFps.append("-y")
                .append(" -i")
                .append(" ")
                .append(moviesDir?.absolutePath)
                .append(" -r")
                .append(" ")
                .append(25)
                .append(" -vcodec libx264")
                .append(" ")
                .append("-preset ultrafast")
                .append(" ")
                .append(outputFile)
            Log.d("FFmpegCmd", "modifyVideoFps: $modifyVideoFps")

            // executeAsync returns at once, so mergeMedia finishes before encoding does. The
            // callback runs off the main thread, which is why UI work is launched on
            // Dispatchers.Main.
            FFmpegKit.executeAsync(modifyVideoFps.toString(), object : FFmpegSessionCompleteCallback {
                override fun apply(session: FFmpegSession) {
                    //ReturnCode.SUCCESS
                    val returnCode = session.returnCode
                    // 0 is FFmpegKit's success return code. Any other value, including
                    // cancellation, takes the failure path.
                    if (returnCode.value == 0) {
                        lifecycleScope.launch(Dispatchers.Main) {
                                //视频合成成功后，删除合成之前的文件
                                if (moviesDir?.exists() == true) {
                                    moviesDir?.delete()
                                }

                                //保存视频路径
                                val merge_video_path = "merge_video_path"
                                // Stores the absolute path of out.mp4 under the key
                                // "merge_video_path" before navigating.
                                val mmkv = KvStore.getInstance().mmkv
                                mmkv.putString(merge_video_path, outputFile)

                                //页面跳转
                                ARouter.getInstance()
                                    .build("/clips/act/home").navigation()

                        }

                    } else {
                        // On failure the user sees a retry toast and no navigation happens.
                        lifecycleScope.launch(Dispatchers.Main) { showToast("合成视频失败,请重试.") }
                    }
                    // The only place the dialog is dismissed; it runs for both outcomes. The
                    // AllowingStateLoss variant avoids a crash if the fragment's state was already
                    // saved.
                    loadingDialog?.dismissAllowingStateLoss()
                }
            })
        }
    }
}
