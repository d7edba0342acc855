/*
 * Clears the stored profile user info and login cache in the fragment's lifecycle scope, then
 * tells the hosting activity.
 */
package app.profile.about.feedback

import android.view.View
import androidx.lifecycle.lifecycleScope
import core.frame.ui.page.base.activity.BaseActivity
import app.resource.ids2.LoginCache
import app.profile.cache.ProfileCache
import com.mc.cpyr.amazing.profile.view.about.AboutFragment
import kotlinx.coroutines.launch

/**
 * Clears the stored user data and then notifies the hosting activity.
 */
class ViewClickHandler(
    private val fragment: AboutFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.lifecycleScope.launch {
            ProfileCache.updateUserInfo(null)
            LoginCache.clear()
            // If the fragment has no activity or it is not a BaseActivity, the safe cast yields
            // null and no callback runs.
            val host = fragment.activity as? BaseActivity
            host?.onAccountCleared()
        }
    }
}
