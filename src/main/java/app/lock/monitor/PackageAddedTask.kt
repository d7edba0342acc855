/*
 * Listens for package-install broadcasts and publishes each newly installed package name on
 * installedPackages. start registers packageReceiver on the application context with the package
 * data scheme. onReceive drops reinstalls flagged with EXTRA_REPLACING and empty names before
 * posting.
 */
package app.lock.monitor

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import app.log.VLog

object PackageAddedTask : InitTask() {

    private val contextProvider by lazy(ContextProvider)
    /**
     * The getter resolves the Application through the lazy on first access and returns the same
     * instance afterwards.
     */
    val context: Application get() = contextProvider
    val installedPackages = MutableLiveData<String>()

    val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            //检查是否是packageAdded action
            val action = intent?.action ?: return
            if (action == Intent.ACTION_PACKAGE_ADDED) {
                val dataString = intent.data
                // For a data URI such as package:com.example.app, schemeSpecificPart yields
                // com.example.app.
                val packageName = dataString?.schemeSpecificPart
                val isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                VLog.scoped("LockContract").e("应用已安装，pkn:$packageName isReplacing:$isReplacing")
                if (isReplacing) {
                    VLog.scoped("LockContract").error("show error, 覆盖卸载安装不触发场景")
                    return
                }

                if (packageName.isNullOrEmpty()) {
                    return
                }

                // postValue dispatches later on the main thread, so two installs in quick
                // succession can be coalesced and only the last name is seen.
                installedPackages.postValue(packageName)
            }
        }
    }

    override fun start() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        // ACTION_PACKAGE_ADDED intents carry a package: URI, so the filter needs this scheme to
        // match them.
        intentFilter.addDataScheme("package")
        context.registerReceiver(
            packageReceiver, intentFilter
        )
    }

}
