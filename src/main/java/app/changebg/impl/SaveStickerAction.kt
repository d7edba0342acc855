/*
 * Draws the sticker view into a bitmap, publishes it as the shared preview bitmap and saves it to
 * the gallery. On success the screen switches to the third panel, a banner-native ad is shown in
 * that panel, the sticker border is turned back on and a confirmation toast appears. On failure
 * only an error toast is shown.
 */
package app.changebg.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.ad.controller.ActionConsumer
import app.ad.impl.AdManagerImpl
import app.ads.layouts.holder.BannerNativeHolder
import app.base.di.AppComponentHolder
import app.camera.image.ImageSaver
import app.share.status.AdStatusMapper
import lib.ad.view.ViewBackgroundAdapter
import change.background.edit.ChangeBackgroundEditActivity

class SaveStickerAction(private val activity: ChangeBackgroundEditActivity) {
    suspend fun save() {
        val current = activity.stickerView
        // The selection callback is cleared before drawing and is not restored anywhere in this
        // method.
        current.selectionCallback = null
        // The bitmap takes the view's current size, so a view that has not been laid out yet, with
        // a width or height of 0, makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(current.width, current.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        current.draw(canvas)
        activity.sharedViewModel.previewBitmap.setValue(bitmap)
        var success = ImageSaver.saveToGallery(activity, bitmap)
        if (success) {
            // Hiding the first two panels and showing the third gives the post-save layout, which
            // holds the ad container used below.
            activity.binding.llPart1.visibility = View.INVISIBLE
            activity.binding.llPart2.visibility = View.INVISIBLE
            activity.binding.llPart3.visibility = View.VISIBLE
            val adContainer = activity.binding.editImagePart3.changeBgEditAd
            val renderType = BannerNativeHolder(true)
            AdManagerImpl.instance.showAdWithSize(
                "bczp_msg",
                ViewBackgroundAdapter.wrap(adContainer),
                activity,
                renderType,
                consumer = ActionConsumer(AdStatusMapper)
            )
            val stickerView = activity.stickerView
            // The border is enabled only after the draw above, so it never appears in the saved
            // bitmap.
            stickerView.showBorder = true
            stickerView.invalidate()
            Toast.makeText(
                AppComponentHolder.baseAppComponent.appContext(),
                "已保存在系统相册",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.appContext(),
                "保存失败",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
