/*
 * Shared holder of news settings: load state, and the current SDK config published through
 * LiveData. It also keeps paging values, a 180,000 ms (3 minute) cache time, the font level and
 * NewsListener forms keyed by name. One lazy instance is reachable from both Kotlin and Java.
 */
package app.ad.news

import app.ad.news.model.NewsListener
import app.ad.news.model.NewsSdkConfig
import app.junk.model.LiveDataResponse
import androidx.lifecycle.MutableLiveData
import common.core.util.coroutine.CoroutineUtils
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
    val providers = MutableLiveData<LiveDataResponse<NewsSdkConfig>>()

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

    /**
     * 字体大小档位 (online config newsFont): 0 标准, 1 大 (default), 2 特大
     */
    var fontLevel = 1
        private set

    /**
     * Only public way to change fontLevel, whose setter is private; the value is stored as passed.
     */
    fun setFontSize(level: Int) {
        fontLevel = level
    }

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 表单
     */
    var forms: MutableMap<String, NewsListener> = HashMap()

    fun findForm(form: String): NewsListener? {
        return forms[form]
    }

    /**
     * 当前新闻sdk配置.
     */
    val currentView: NewsSdkConfig? get() {
        // Null until providers holds a response, and null when that response carries no data.
        return providers.value?.data
    }

    ///////////////////////////////////////////////////////////////////////////

    init {
        // 触发菜单配置的初始化
        MenuConfig.instance.menuScale
    }

    companion object {

        /**
         * Renames the property getter for Java so it does not clash with the explicit
         * getInstance() below; Java sees both instance() and getInstance().
         */
        @get:JvmName("instance")
        val instance by CoroutineUtils.createLazy { NewsRegistry() }

        fun getInstance() = instance
    }
}
