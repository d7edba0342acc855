/*
 * Clips home screen, opened through its ARouter path. It switches the window to edge-to-edge
 * immersive display, adds a ClipsFragment over the content view, and asks the view model to load
 * the clip type list. The view model is built lazily on first use with NewInstanceFactory, so
 * ClipsViewModel must have a no-argument constructor.
 */
package clips.home

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.fragment.host.FragmentHostActivity
import app.clips.vm.ClipsViewModel
import com.common.base.ui.util.statusbar.StatusBarHelper as StatusBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.module_clips.view.fragment.ClipsFragment

@Route(path = "/clips/act/home")
public class HomeActivity : FragmentHostActivity()  {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(ClipsViewModel::class.java)
    }

    /**
     * 初始化视图
     * */
    override fun initView() {
        val window = window.apply {
            statusBarColor = Color.TRANSPARENT
        }
        // These flags let content draw under the transparent status bar while keeping the layout
        // insets stable.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        // Cutout mode exists only from API 28. Short edges lets content extend into the notch
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        //让布局全屏显示不受状态栏和导航栏的影响，
        val lp = window.attributes
        // These flags go on the window layout params, not the decor view, and they combine
        // immersive mode with a hidden navigation bar.
        lp.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        window.attributes = lp
        StatusBar.setLightMode(this, false)
        val fragment = ClipsFragment()
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment is added, not replaced, under android.R.id.content with the tag
            // ClipsFragment, so each run of initView adds another instance.
            add(android.R.id.content, fragment, "ClipsFragment")
        }
        // commit only schedules the transaction, so this request can start before the fragment is
        // attached.
        viewModel.reqClipsTypeList()
    }

}
