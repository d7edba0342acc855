/*
 * Handles the dialog's retry button by loading the user info again through the splash activity's
 * view model. The work runs in a task launched on that view model, and its outcome is published
 * into mutableUserInfo.
 */
package app.launch.progress

import android.content.DialogInterface
import app.base.ext.launchTask
import app.profile.cache.ProfileCache
import app.splash.ui.SplashActivity
import profile.network.repos.UserInfoFlow

class RetryClickListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = activity.viewModel
        // Reloads the user info; an empty cached user id publishes null instead.
        viewModel.launchTask {
            val userId = ProfileCache.instance.getUserId()
            if (userId.isNullOrEmpty()) {
                viewModel.mutableUserInfo.update(null)
            } else {
                viewModel.repository.commonBlock(
                    UserInfoFlow(
                        userId, null
                    )
                ).collect { viewModel.mutableUserInfo.update(it) }
            }
        }
    }

}
