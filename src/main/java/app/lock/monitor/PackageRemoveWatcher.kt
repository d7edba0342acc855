package app.lock.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData

/**
 * Emits the name of an uninstalled package, as PackageAddedTask does for installs; the removal
 * half of an update (EXTRA_REPLACING) is dropped.
 */
object PackageRemoveWatcher : InitTask() {

    private val contextProvider by lazy(ContextProvider)
    val removedPackages = MutableLiveData<String>()

    val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action != Intent.ACTION_PACKAGE_REMOVED) return
            // An update sends a removal with EXTRA_REPLACING before its install, and that removal
            // is dropped here.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
            // The data URI is "package:<name>", so its scheme-specific part is the package name.
            val packageName = intent.data?.schemeSpecificPart
            // A missing or empty name is not posted.
            if (packageName.isNullOrEmpty()) return
            removedPackages.postValue(packageName)
        }
    }

    override fun start() {
        val intentFilter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry package: URIs, so without this scheme the filter would match
        // none of them.
        intentFilter.addDataScheme("package")
        contextProvider.registerReceiver(packageReceiver, intentFilter)
    }
}
