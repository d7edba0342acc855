/*
 * Sets up a titled container screen. initContent binds the layout, lays the window out under a
 * transparent status bar and sends toolbar navigation clicks to back handling. getContainerId and
 * the setTitle overloads read mBinding, so initContent must have run before they are called, or
 * the lateinit access throws.
 */
package ui.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import core.frame.ui.page.base.activity.BaseContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.open.R
import app.databinding.layout.ContainerBinding as OpenActivityContainerTitleBinding

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : BaseContainerActivity() {
    lateinit var mBinding: OpenActivityContainerTitleBinding

    override fun initContent(bundle: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The cutout mode field exists only from API 28, so older devices keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        mBinding.headerLayout.headerToolbar.setNavigationOnClickListener { onBackPressed() }

    }

    /**
     * Gives the base class the id of the binding's container layout.
     */
    override fun getContainerId(): Int {
        return mBinding.containerLayout.id
    }


    /**
     * Both overloads keep the framework title and the toolbar title in step.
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
