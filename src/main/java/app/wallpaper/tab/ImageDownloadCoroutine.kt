/*
 * Blocks on an HTTP fetch of the current wallpaper's image URL, decodes the body into a Bitmap and
 * posts it to the detail view model, so it must run off the main thread.
 */
package app.wallpaper.tab

import android.graphics.BitmapFactory
import app.model.WallpaperParamEntity
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlin.io.use
import network.HttpClients
import app.log.VLog

/**
 *  @description : 下载当前壁纸图片并更新到视图模型
 *
 */
inline fun WallpaperDetailFragment.downImageFile() {
        //发起网络请求
    val wallpaperParamEntity:WallpaperParamEntity=wallpaperList[bigImageIndex] as WallpaperParamEntity
    val request = okhttp3.Request.Builder().url(wallpaperParamEntity.imageUrl).build()
        // use closes the response after decoding, even if decoding throws.
        val newCall = (  HttpClients.create(
            false,
            false,
        ).newCall(request)).execute().use {
            VLog.scoped("magic:cam").log("开始下载图片")
            BitmapFactory.decodeStream (it.body?.byteStream())
            .also {
                VLog.scoped("magic:cam").log("图片下载完成")
            }
        }


        detailViewModel.bitmapData.postValue(newCall)
}
