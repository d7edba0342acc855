/*
 * After a photo is saved to a file, builds a media entity with no duration, inserts it into the
 * album grid at index 1 and adds it to the view model's all-photos list.
 */
package app.gallery.ui

import android.net.Uri
import app.camera.utils.MediaUtils
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment
import java.io.File

suspend fun pictureCaptureLambda(
    fragmentRef: AlbumFragment.PictureLauncherClosure,
    file: File,
    uri: Uri
) {
    AlbumFragment.logger.value.info("拍摄图片成功, 开始扫描")
    val context = fragmentRef.albumFragment.requireContext()
    // The entity uses this URI, made from the file, and the passed uri is only logged.
    val contentUri = MediaUtils.getFileUri(context, file)
    val entity = ListMediaEntity.fromFile(file, contentUri, null)
    
    fragmentRef.albumFragment.mediaAdapter?.addData(
        1,
        entity,
    )
    fragmentRef.albumFragment.viewModel.addToAllPhotos(entity)
    AlbumFragment.logger.value.info("Uri1 = $uri")
    AlbumFragment.logger.value.info("Uri2 = $contentUri")
    AlbumFragment.logger.value.info("拍摄图片成功, 扫描完成")
}
