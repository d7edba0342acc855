/*
 * Reloads the tab list through the given TabsManager whenever the observed Boolean changes,
 * whatever its value.
 */
package app.tabs

import androidx.lifecycle.Observer
import app.kits.log.TagLogger
import com.tz.gg.kits.newtab.TabsManager

class TabsDataObserver(private val tabsManager: TabsManager) : Observer<Boolean> {
    override fun onChanged(result: Boolean?) {
        TagLogger.log("TabsManager", "initData: result:$result")
        tabsManager.loadTabList()
    }
}
