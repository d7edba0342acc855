/*
 * Holds one shared configuration object with an assignable tab view factory and a lazily wrapped
 * TabViewCreator handle.
 */
package app.tabs.badge

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.junk.model.TabViewFactory
import app.main.tab.NavTab
import common.core.util.coroutine.CoroutineUtils.lazyInit

class TabItemConfig {
    /**
     * Stays null until a caller assigns a factory, so every reader must handle null.
     */
    var tabViewFactory: TabViewFactory<Context, TabLayout.Tab?, NavTab?, View>? = null

    val layoutLazy = lazyInit { TabViewCreator }

    companion object {
        // Shared instance, created on first use.
        val configLazy: Lazy<TabItemConfig> = lazyInit { TabItemConfig() }
    }
}
