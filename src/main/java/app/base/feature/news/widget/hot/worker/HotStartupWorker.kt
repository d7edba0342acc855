package app.base.feature.news.widget.hot.worker

import ad.log.Logger
import app.ad.base.settings.DefaultLoopWorker
import app.base.core.api.news.WidgetModules
import app.base.feature.news.widget.hot.HotWidgetUpdater

/**
 * 启动器（由 ProxyWorker 执行）：重绘热搜 widget（日期、星期、时间与热词），
 * 之后在下一整分钟再次重绘，使时间保持最新。
 */
class HotStartupWorker : DefaultLoopWorker() {

    override fun getDelay(delay: Int): Long {
        val minute = 60_000L
        return minute - System.currentTimeMillis() % minute
    }

    override suspend fun awaitResult(): Boolean {
        Logger.info(WidgetModules.hotWidget, "HotStartupWorker", "update")
        HotWidgetUpdater.update()
        return true
    }
}
