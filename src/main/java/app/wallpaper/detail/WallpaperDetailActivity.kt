/*
 * Reads a starting index and a parcelable image list from the launching intent, then shows them in
 * a fragment obtained from ARouter. showPreviewFragment uses the imageIndex and imageList fields
 * that initData fills, so initData must run first. It then makes the window draw under a
 * transparent status bar and logs an event before adding the fragment.
 */
package app.wallpaper.detail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import core.frame.ui.page.base.activity.BaseActivity
import app.init3.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity: BaseActivity() {

    var imageIndex : Int = 0
    var imageList: List<Any> = arrayListOf()

    override fun initData(bundle: Bundle?) {

        var extra = intent.extras
        var index = extra?.getInt("wp_image_index")
        // Bundle.getInt returns 0 when the key is absent, so this throws only when the intent has
        // no extras at all.
        imageIndex = index!!
        // Throws if the list extra is missing.
        imageList = extra!!.getParcelableArrayList<Parcelable>("wp_image_show_list")!!
    }

    override fun showPreviewFragment() {
        //  ChangeStatusBarColor
        window.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // This replaces the flags set above: LAYOUT_STABLE is dropped and LIGHT_STATUS_BAR asks
        // for dark status-bar icons.
        window.run {
            val decorView = decorView
            var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.setSystemUiVisibility(option)
        }
        EventDispatcher.logError("Z_wallpaper_preview_page_show")

        (ARouter.getInstance().build("/wallpaper/detail")
            .withInt("wp_image_index", imageIndex)
            .withParcelableArrayList("wp_image_show_list", imageList as java.util.ArrayList<out Parcelable>)
            .navigation() as? Fragment)?.let { fragment ->
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment is added over the activity's root content view, tagged with its class's
            // simple name.
            fragmentTransaction.add(android.R.id.content, fragment, fragment::class.java.simpleName)
            fragmentTransaction.commit()
        }
    }
}
