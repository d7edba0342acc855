/*
 * Main page reached through an ARouter route: on view setup it colors the status bar and adds the
 * fragment resolved from the home route to the activity's content frame.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.ui.R
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BaseActivity() {

    override fun onInitView() {

        window.statusBarColor =
            ContextCompat.getColor(this, R.color.colorStatusBar)

        // A null or non-Fragment route result throws at this cast.
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as Fragment
        this.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, null)
            .commit()
    }
}
