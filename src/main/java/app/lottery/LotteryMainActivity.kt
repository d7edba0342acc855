/*
 * Hosts the lottery dial page. On first creation it asks ARouter for the fragment registered at
 * the dial route and fades it in over the whole content area. The status bar color is set directly
 * in onCreate, and the base class's status bar hook is left empty.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseActivity
import core.module.feature.lottery.R

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        // A recreated activity gets the dial page back from its saved state.
        if (savedInstanceState == null) {
            // A null or non-Fragment result from this route throws at the cast.
            val childFragment = ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(android.R.id.content, childFragment, childFragment.javaClass.simpleName)
            transaction.commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initStatusBar() {

    }
}
