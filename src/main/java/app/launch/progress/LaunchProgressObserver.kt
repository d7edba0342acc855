/*
 * Decides what the splash screen does with each observed value. A null or successful Resource
 * cancels the repository's coroutine scope, shows full progress, opens MainActivity and closes the
 * splash screen. An error is reported to analytics and shown in a dialog whose button hands
 * control to RetryClickListener.
 */
package app.launch.progress

import android.app.AlertDialog
import android.content.Intent
import app.common.resource.Resource
import app.main.MainActivity
import app.splash.ui.SplashActivity
import com.umeng.analytics.MobclickAgent
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.fandroidnc.pbctsfun.R

class LaunchProgressObserver<T>(private val activity: SplashActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Resource<Any>?

        if (result == null || result.isSuccess) {
            (activity.repository.value as CoroutineScope).cancel()
            SplashActivity.updateProgress(activity, 100)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing removes the splash screen from the back stack, so Back from MainActivity
            // does not return to it.
            activity.finish()
        } else if (result.isError) {
            MobclickAgent.reportError(activity, result.message.toString())
            val builder = AlertDialog.Builder(activity, R.style.x_9)
            builder.setTitle("\u63d0\u793a")
            builder.setMessage(result.message.toString())
            builder.setNegativeButton("\u91cd\u8bd5", RetryClickListener(activity))
            builder.create().show()
        }
    }
}
