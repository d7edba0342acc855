/*
 * Lazily creates one shared TabManager, which keeps registered navigation tabs keyed by type and
 * parses a fixed default tab configuration on first access.
 */
package app.tab.provider

import app.support.OpLogger
import app.tab.model.TabConfig
import app.main.tab.NavTab as Tab
import app.crypto.json.JsonFieldNaming
import com.google.gson.GsonBuilder

class TabManager {
    companion object {
        val instanceLazy: Lazy<TabManager> = lazy { TabManager() }

        @JvmStatic
        fun getInstance(): TabManager = instanceLazy.value
    }

    private val tabsLazy = lazy {
        LinkedHashMap<Int, Tab>();
    }

    //默认tab配置
    val defaultTabLazy by lazy {
        val json = "{\"data\":[{\"t\":20},{\"t\":700},{\"t\":21}]}"
        OpLogger.logInfo("TabOptManager", "mDefaultTab: json:${json}")
        try {
            GsonBuilder().setFieldNamingStrategy(JsonFieldNaming()).create().fromJson(
                json,
                TabConfig::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure yields null, and the lazy delegate caches that null, so later reads
            // never retry.
            null
        }
    }

    fun addTab(tab: Tab) {
        // A second tab with the same type replaces the first but keeps the first one's insertion
        // position.
        tabsLazy.value[tab.type] = tab;
    }

}
