package core.frame.ui.page.base.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * An activity that hosts one fragment. The content comes from initContent (by default the plain
 * content frame); the fragment is the route named by the extra [KEY_FRAGMENT_PATH], built with this
 * activity's extras and added to [getContainerId] on first creation.
 */
abstract class BaseContainerActivity : BaseActivity() {

    open fun getContainerId(): Int = android.R.id.content

    open fun initContent(bundle: Bundle?) {
        // Calls the base set-up directly. Calling setupContent here would call back into
        // initContent without end.
        super.setupContent(bundle)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        initContent(savedInstanceState)
    }

    override fun onReady() {
        super.onReady()
        // A fragment already in the container, as after re-creation, is kept and not added twice.
        if (supportFragmentManager.findFragmentById(getContainerId()) != null) {
            return
        }
        val path = intent?.getStringExtra(KEY_FRAGMENT_PATH)
        if (path.isNullOrEmpty()) {
            return
        }
        // The fragment gets this activity's extras. A route that does not build a fragment adds
        // nothing.
        val fragment = ARouter.getInstance().build(path).with(intent.extras).navigation(this) as? Fragment
        if (fragment != null) {
            // Tagged with its class name.
            supportFragmentManager.beginTransaction()
                .replace(getContainerId(), fragment, fragment.javaClass.name)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /** The intent extra holding the route path of the hosted fragment. */
        const val KEY_FRAGMENT_PATH = "container:fragment_path"
    }
}
