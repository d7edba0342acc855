/*
 * Hosts a full-screen preview page that wraps MakePageFragment. initView lets the window draw
 * behind the status bar and display cutout and registers the activity. It then reads limit, folder
 * and template from the shared arguments holder into the fields, copies them into a Bundle and
 * adds the fragment over the content view.
 */
package app.makepage.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import core.frame.ui.page.base.activity.BaseActivity
import app.common.core.data.args.ArgumentsHolder
import app.model2.VideoTemplate
import core.feature.media.ui.window.immersive.ImmersiveHelper
import core.registry.screen.lifecycle.tracker.ActivityRegistry
import core.util.params.route.extra.reader.ParamUtils

@Route(path = "/make/act/preview")
class PreviewActivity :BaseActivity(){

    /**
     * These defaults match the fallbacks used in initView when the holder has no value.
     */
    var limit = 1

    var  folder = ""

    var template: VideoTemplate? = null


    override fun initView() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout mode exists only from API 28; older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mutableWindowInfo: WindowManager.LayoutParams = window.attributes
            mutableWindowInfo.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = mutableWindowInfo
        }
        ActivityRegistry.getInstance().register(this)
        ImmersiveHelper.applyImmersive( this, true)


        // The shared holder always exists, so the reads below never see null.
        val configHolder = ArgumentsHolder.getInstance()
        // A missing value falls back to 1, while a stored value of another type makes the nullable
        // cast throw.
        limit = ParamUtils.getParam(configHolder, "limit") as Int? ?: 1
        folder = ParamUtils.getParam(configHolder, "folder") as String? ?: ""
        template = ParamUtils.getParam(configHolder, "tpl") as VideoTemplate?
        val availableTemplate: VideoTemplate? = template


        val AppTypeLimit =  limit
        val AppTypeFolder = folder

        val bundle = Bundle()
        bundle.putInt("limit", AppTypeLimit)
        bundle.putString("folder", AppTypeFolder)
        // The template may be null and is stored as-is under this key.
        bundle.putParcelable("tpl", availableTemplate)
        val findMakePageFragment: Fragment = MakePageFragment()
        findMakePageFragment.arguments = bundle

        // When the activity is recreated, the fragment manager restores the tagged fragment, so
        // the freshly built one is dropped instead of stacking a second copy.
        if (supportFragmentManager.findFragmentByTag("MakePageFragment") == null) supportFragmentManager.beginTransaction()
            .setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_FADE,
            )
            .add(android.R.id.content, findMakePageFragment, "MakePageFragment")
            .commit()

    }

}
