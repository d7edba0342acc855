package app.lock.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.scenes.impl.pop.launcher.scene.wifi.WifiPopStyle

/**
 * Republishes connectivity changes as a Boolean (connected or not) for the wifi scenes.
 */
object NetworkWatcher : InitTask() {

    private val contextProvider by lazy(ContextProvider)
    val networkEvents = MutableLiveData<Boolean>()

    @Suppress("DEPRECATION")
    val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Other actions reaching the receiver are ignored.
            if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // postValue lets this run off the main thread. Posts made before the main thread runs
            // deliver only the latest value. No active network counts as not connected.
            networkEvents.postValue(cm.activeNetworkInfo?.isConnected == true)
        }
    }

    /** A connection opens the wifi scene (WifiPopStyle) when its styles make a page. */
    val wifiSceneObserver = Observer<Boolean> { connected ->
        if (connected) WifiPopStyle().launch(ContextProvider())
    }

    @Suppress("DEPRECATION")
    override fun start() {
        // Registered once on the provided context and never unregistered.
        contextProvider.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Every change, including a disconnect, reaches the observer, but only true opens the
        // scene.
        networkEvents.observeForever(wifiSceneObserver)
    }
}
