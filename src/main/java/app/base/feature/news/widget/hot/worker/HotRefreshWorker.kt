package app.base.feature.news.widget.hot.worker

import ad.log.Logger
import app.ad.base.settings.DefaultLoopWorker
import app.base.core.api.news.WidgetModules
import app.base.feature.news.widget.hot.HotWidgetUpdater
import app.news.data.impl.BaiduNewsLoader
import app.news.data.impl.loadHot
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import java.util.concurrent.TimeUnit

/**
 * 热词加载（由 ProxyWorker 执行）：取百度热榜，存入热搜 widget 的状态并刷新 widget；
 * 之后每 30 分钟再加载一次。
 */
class HotRefreshWorker : DefaultLoopWorker() {

    override fun getDelay(delay: Int): Long = TimeUnit.MINUTES.toMillis(30)

    override suspend fun awaitResult(): Boolean {
        val state = HotWidgetProvider.state
        val result = loadHot(BaiduNewsLoader.instance.value)
        val items = result.data
        Logger.info(WidgetModules.hotWidget, "HotRefreshWorker", "load, code:${result.code} size:${items?.size}")
        if (result.isSuccess && !items.isNullOrEmpty()) {
            state.items = items
            state.category = items[0].category.orEmpty()
            state.page = 0
        } else if (state.items.isNullOrEmpty()) {
            // Nothing to show: the rows show the failure text.
            state.page = 2
        }
        HotWidgetUpdater.update()
        HotWidgetUpdater.refresh()
        return result.isSuccess
    }
}
