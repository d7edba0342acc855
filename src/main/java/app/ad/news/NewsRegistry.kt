package app.ad.news

import app.ad.news.model.NewsListener
import app.ad.news.model.NewsSdkConfig
import app.junk.model.LiveDataResponse
import core.util.unsafeLazy
import ui.collection.SimpleMap
import ui.data.ObservableValue
import ui.widget.menu.config.MenuConfig

/**
 * 新闻相关配置
 */
class NewsRegistry {

    /**
     * 是否加载完成
     */
    var loaded = false

    /**
     * 资源数据
     */
    val providers = ObservableValue<LiveDataResponse<NewsSdkConfig>>()

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 自动触发刷新
     */
    var autoRefresh = true

    /**
     * 缓存 time=180000
     */
    var cacheTimeMillis = 180_000L

    /**
     * 页数上限
     */
    var pageLimit = 3

    /**
     * 起始页码
     */
    var initialPage = 1

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 表单
     */
    var forms: MutableMap<String, NewsListener> = SimpleMap()

    /**
     * Null when no listener is registered under this form key.
     */
    fun findForm(form: String): NewsListener? {
        return forms[form]
    }

    /**
     * 当前新闻sdk配置.
     */
    fun getCurrentView(): NewsSdkConfig? {
        // Null both before any response is posted and when the response carries no data.
        return providers.get()?.data
    }

    ///////////////////////////////////////////////////////////////////////////

    init {
        // 触发菜单配置的初始化
        MenuConfig.instance.menuScale
    }

    /**
     * One shared registry; its init also starts the menu configuration on first access.
     */
    companion object {

        val instance by unsafeLazy { NewsRegistry() }
    }
}
