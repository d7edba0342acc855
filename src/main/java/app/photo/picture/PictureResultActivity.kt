/*
 * Shows a picked picture full-bleed under a transparent status bar and lets the user confirm it.
 * onCreate reads the path from the "image_path" extra into imagePath and loads it through Glide
 * into a zoomable view, and the bound ConfirmHandler later forwards that same path to the scan
 * route.
 */
package app.photo.picture

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import core.frame.ui.page.base.activity.BaseActivity
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import ad.log.Logger
import app.init3.EventDispatcher
import app.photo.R
import app.module.feature.photo.databinding.ResultPictureActivityBinding as PhotoActivityResultPictureBinding
import app.strings.FaceTypeManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.wuzy.photoviewex.PhotoView

@Route(path = "/photo/picture")
class PictureResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PhotoActivityResultPictureBinding = DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture)
        binding.handler = ConfirmHandler()
        binding.titleText?.text = FaceTypeManager.type.value
        val photoView: PhotoView = binding.imageShow
        // Lets the user pinch the picture out to half of its fitted size.
        photoView.minimumScale = 0.5f
        // getStringExtra returns null when the extra is absent, so imagePath, and the path later
        // sent on confirm, can then be null.
        imagePath = intent.getStringExtra("image_path")
        Logger.create(VLOG_TAG).log("imageUri = $imagePath")
        // glide加载图片
        GlideApp.with(photoView)
            .load(imagePath)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(binding.imageShow)
    }

    override fun onResume() {
        super.onResume()
        // The same event name goes to both reporters on every resume, so coming back to this page
        // counts again.
        EventDispatcher.logError("Z_photo_confirm_page_show")
        FaceTypeManager.reportPoint("Z_photo_confirm_page_show")
    }

    override fun setupWindow() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    // On API 28 and up, content may extend into the cutout area along the short
                    // edges.
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }

            // This assignment replaces the flags set above, so the final flags are light status
            // bar plus fullscreen layout; the transparent color and cutout mode still stay in
            // effect.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Inner, so onConfirm reads the activity's current imagePath at tap time.
     */
    inner class ConfirmHandler {
        // The confirm button: the picked picture goes on to the face scan.
        fun onConfirm(view: View) {
            ARouter.getInstance().build("/photo/scan").withString("path", imagePath).navigation()
        }
    }

    companion object {
        const val VLOG_TAG = "magic:cam"
        const val DEFAULT_MODE = 0
    }

    var imagePath: String? = ""
}
