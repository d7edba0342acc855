/*
 * Full-screen activity opened through the "/magic/camera/result/main" route to show a result
 * fragment. initView first sets up the window: transparent status bar, layout drawn under it, use
 * of the display cutout on Android P and later, and a light status bar. It then asks ARouter for
 * the fragment at "/magic/camera/result" and adds it over the content area with a fade.
 */
package magic.camera.result

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {

    override fun initView() {
        // 透明化状态栏
        window.statusBarColor = Color.TRANSPARENT
        // 内容延伸到状态栏下方
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 刘海区域可使用，如果不设置不能为刘海区块添加颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are copied out, changed and assigned back so the window picks up the
            // new cutout mode.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // 设置亮色状态栏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)


        // as? yields null when the route gives no Fragment, and then nothing is added.
        val receiveFragment =
            ARouter.getInstance().build("/magic/camera/result")
                .navigation() as? Fragment

        receiveFragment?.run {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // this@run is the fragment, while plain this here is the transaction. The fragment
                // is tagged with its class's simple name.
                add(android.R.id.content, this@run, this@run.javaClass.simpleName)
            }.commit()
        }

    }
}
