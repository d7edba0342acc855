/*
 * Shows one fragment chosen in prepare: first the object stored in the shared component holder
 * under "Contain:Fragment", else an instance of the class named by that key in this activity's
 * manifest meta-data. onCreate routes both the toolbar navigation icon and system back through
 * popFragmentOrFinish, then either finishes, when the inherited prepared flag is false, or adds
 * the fragment to containerId.
 */
package app.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.core.ui.R
import core.frame.ui.page.base.activity.BaseActivity
import app.base.di.AppComponentHolder
import ad.log.Logger
import kotlin.system.measureTimeMillis

@Route(path = "/base/page/container")
open class PageContainerActivity: BaseActivity() {
    var contentFragment: Fragment? = null
    /**
     * Defaults to the window content root; being a var, it can be changed before onCreate adds the
     * fragment.
     */
    var containerId: Int = android.R.id.content

    override fun prepare(): Boolean {
        // The as? cast turns a stored non-Fragment value into null, so the meta-data fallback
        // still runs.
        contentFragment = AppComponentHolder.instance.get("Contain:Fragment") as? Fragment
        if (contentFragment == null) {
            val timeUsage = measureTimeMillis {
                // Falls back to the fragment class named in this activity's manifest meta-data
                contentFragment = try {
                    // Blank or missing names are dropped, the class needs a public no-argument
                    // constructor, and any exception here, including absent meta-data, leaves the
                    // fragment null.
                    packageManager.getActivityInfo(ComponentName(this@PageContainerActivity, this@PageContainerActivity.javaClass), PackageManager.GET_META_DATA).metaData.getString("Contain:Fragment").takeIf { it.isNullOrEmpty().not() }?.run { Class.forName(toString()).getConstructor().newInstance() as Fragment }
                } catch (e: Exception) {
                    null
                }
            }
            // Logged only when the fallback path ran.
            Logger.tag("timeUsage").d("[CreateFragment] cost: $timeUsage ms")
        }
        return contentFragment != null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        findViewById<Toolbar?>(R.id.action_bar)?.setNavigationOnClickListener {
            popFragmentOrFinish()
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popFragmentOrFinish()
            }
        })
        if (!prepared) {
            finish()
        } else {
            contentFragment?.also {
                supportFragmentManager.commit {
                    // The fragment's class name becomes its tag.
                    add(containerId, it, it.javaClass.name)
                }
            }
        }
    }

    override fun initData() {}

    private fun popFragmentOrFinish() = when {
        // Back entries are popped one at a time; with none left the activity closes.
        supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
        else -> finish()
    }
}
