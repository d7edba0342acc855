package app.tabs.badge

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.junk.model.ClipsComposeFragment
import app.tabs.nav.NavTabItem
import lib.core.util.delegates.lazyInit

/**
 * configLazy holds the shared instance; tabViewFactory stays null until a caller assigns it.
 */
class TabItemConfig {
    var tabViewFactory: ClipsComposeFragment<Context, TabLayout.o00O0OoO?, NavTabItem?, View>? = null

    private val layoutLazy = lazyInit { TabViewCreator }

    companion object {
        // Shared instance, created on first use.
        val configLazy: Lazy<TabItemConfig> = lazyInit { TabItemConfig() }
    }
}
