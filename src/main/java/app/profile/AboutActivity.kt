/*
 * Hosts the about screen. It sets a data-bound layout with a toolbar and a container, and draws it
 * edge to edge under a transparent status bar. The container's id goes to the base container
 * activity. setupContent must run before getContainerId or either setTitle, because they read the
 * lateinit mBinding.
 */
package app.profile

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import core.frame.ui.page.base.activity.BaseContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import lib.feature.user.profile.res.R
import app.databinding.layout.ContainerBinding as ProfileActivityAboutBinding

@Route(path = "/profile/act/about")
class AboutActivity : BaseContainerActivity() {

    lateinit var mBinding: ProfileActivityAboutBinding

    override fun setupContent(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.profile_activity_about
        )
        window.run {
            statusBarColor = Color.TRANSPARENT
            // These flags let content extend under the status bar. On Android P and newer, content
            // may also extend into the display cutout on short edges.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes?.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        mBinding.headerLayout.headerToolbar.setNavigationOnClickListener { _ ->
            onBackPressed()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun getContainerId(): Int {
        return mBinding.containerLayout.id
    }

    /**
     * Both setTitle overloads mirror the activity title onto the toolbar.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.headerLayout.headerToolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        mBinding.headerLayout.headerToolbar.setTitle(titleId)
    }
}
