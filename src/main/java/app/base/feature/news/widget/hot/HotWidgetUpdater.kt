package app.base.feature.news.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import ad.log.Logger
import app.base.core.api.news.WidgetModules
import app.support.util.AppContext
import app.widget.R
import app.widget.hot.remote.HotAppWidgetViews
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/**
 * 更新器：[update] 按当前热词状态重绘桌面上每个热搜 widget；
 * 刷新器：[refresh] 通知列表重新读取热词状态。
 */
object HotWidgetUpdater {

    /** The ids of the hot widgets placed on the home screen (empty when none is). */
    private fun widgetIds(manager: AppWidgetManager): IntArray {
        val context = AppContext.instance.context
        // A null answer is read as no widgets.
        return manager.getAppWidgetIds(ComponentName(context, HotWidgetProvider::class.java)) ?: IntArray(0)
    }

    fun update() {
        val manager = AppWidgetManager.getInstance(AppContext.instance.context)
        val ids = widgetIds(manager)
        Logger.info(WidgetModules.hotWidget, "HotWidgetUpdater", "update, count:${ids.size}")
        for (appWidgetId in ids) {
            // Fresh views for each widget, because each is filled for its own id.
            val views = HotAppWidgetViews()
            views.update(appWidgetId)
            // Pushes the layout only; the list rows reload through refresh.
            manager.updateAppWidget(appWidgetId, views)
        }
    }

    fun refresh() {
        val manager = AppWidgetManager.getInstance(AppContext.instance.context)
        val ids = widgetIds(manager)
        Logger.info(WidgetModules.hotWidget, "HotWidgetUpdater", "refresh, count:${ids.size}")
        // Skipped when no widget is placed.
        if (ids.isNotEmpty()) {
            // Makes the list reload its rows from the hot state.
            manager.notifyAppWidgetViewDataChanged(ids, R.id.hot_list)
        }
    }
}
