/*
 * Looks up a tab configuration by its type among the four proxy-config tab slots.
 */
package app.tabs

import app.ads.config.model.TabConfigs
import app.crypto.AppConfig

object TabFinder {

    fun findTab(type: String): TabConfigs.TabCfg? {
        val tabs = arrayListOf<TabConfigs.TabCfg?>().also {
            it.add(AppConfig.getConfig()?.proxyConfig?.firstTab)
            it.add(AppConfig.getConfig()?.proxyConfig?.secondTab)
            it.add(AppConfig.getConfig()?.proxyConfig?.thirdTab)
            it.add(AppConfig.getConfig()?.proxyConfig?.fourthTab)
        }
        // Slots are checked first to fourth, so a duplicate type resolves to the earliest slot,
        // and a null slot or missing config never matches.
        for (tab in tabs) if (tab?.type == type) return tab
        return null
    }

}
