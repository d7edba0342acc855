/*
 * Phrase screen: applies ARouter injection, tints the status bar with PhraseStatusBar, and
 * replaces the content root with the fragment from /phrase/new.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.base.common.phrase.R
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/phrase/main")
class PhraseActivity : BaseActivity() {

    override fun setupWindow() {
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.statusBarColor = color

        // The hard cast throws if the route yields no Fragment.
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        // A plain commit throws IllegalStateException if the activity state was already saved.
        transaction.commit()
    }
}
