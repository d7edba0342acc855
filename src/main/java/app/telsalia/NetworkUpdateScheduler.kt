/*
 * Enqueues NetworkUpdate as one unique WorkManager job named app:network:up. Each call replaces
 * any existing job with that name, and a positive delay postpones it by that many seconds.
 */
package app.telsalia

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object NetworkUpdateScheduler {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun scheduleNetworkUpdate(delaySeconds: Long = 0L) {
        var builder =
            OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        if (delaySeconds > 0) {
            builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        builder.addTag("app:network:up")
        val request = builder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            "app:network:up",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    @Volatile
    var enabled = true
}
