/*
 * After a video is recorded to a file, reads its duration from the absolute path and builds a
 * media entity with it. It then inserts the entity into the album grid at index 1 and adds it to
 * the view model's all-photos list.
 */
package app.gallery.ui

import android.net.Uri
import app.camera.utils.MediaUtils
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment
import java.io.File

suspend fun videoCaptureLambda(
    fragmentRef: AlbumFragment.VideoLauncherClosure,
    file: File,
    uri: Uri
) {
    AlbumFragment.logger.value.info("拍摄录像成功, 开始扫描")
    val videoPath = file.absolutePath
    // 2.如果是录像扫描视频文件
    val duration = MediaUtils.getVideoDuration(videoPath)
    val context = fragmentRef.albumFragment.requireContext()
    val contentUri = MediaUtils.getFileUri(context, file)
    val entity = ListMediaEntity.fromFile(file, contentUri, duration)

    fragmentRef.albumFragment.mediaAdapter?.addData(
        1,
        entity
    )
    fragmentRef.albumFragment.viewModel.addToAllPhotos(entity)
    AlbumFragment.logger.value.info("Uri1 = $uri")
    AlbumFragment.logger.value.info("Uri2 = $contentUri")
    AlbumFragment.logger.value.info("拍摄录像成功, 扫描完成")
}
