package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.main.pager.TabPagerAdapter
import app.main.tab.MainTabs
import app.scenes.startFragment

/**
 * The main screen's receiver of the pages' local broadcasts, registered while the screen lives:
 * "m_action_wallpaper" (the magic camera tab's "more") opens the wallpaper feed /wallpaper/main;
 * "m_action_mine" (the games' wallet buttons) brings the main screen to the front on its profile tab.
 */
class MainActionReceiver(private val activity: MainActivity) : BroadcastReceiver(), DefaultLifecycleObserver {

    /**
     * Registered when the screen is created and dropped when it is destroyed, so broadcasts arrive
     * only while it lives and the receiver never outlasts it.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val filter = IntentFilter("m_action_wallpaper").apply { addAction("m_action_mine") }
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, filter)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "m_action_wallpaper" -> startFragment(activity, "/wallpaper/main")
            "m_action_mine" -> {
                // An adapter of another type, or no adapter, gives no tabs; only the reorder below
                // then happens.
                val tabs = (activity.getViewPager().adapter as? TabPagerAdapter)?.fragments.orEmpty()
                val profile = tabs.indexOfFirst { it.type == MainTabs.PROFILE }
                // An index of -1 (no profile tab) leaves the current page as it is.
                if (profile >= 0) activity.getViewPager().currentItem = profile
                // REORDER_TO_FRONT brings the running screen forward instead of stacking a second
                // one.
                activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            }
        }
    }
}
