/*
 * Runs the hot-search widget's lifecycle and holds the state its list factory reads. The companion
 * keeps one NewsState in an AtomicReference shared with HotListFactory. Enabling schedules the
 * refresh and startup workers, and disabling cancels both by class name. The refresh broadcast
 * schedules a reload, first marking the page as loading when no items are held. onUpdate pushes
 * default views to each widget id.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ad.log.Logger
import app.base.core.api.news.WidgetModules
import app.support.util.AppContext
import app.news.model.NewsState
import app.base.feature.news.widget.hot.HotWidgetUpdater
import app.widget.hot.remote.HotAppWidgetViews
import app.base.feature.news.widget.hot.worker.HotRefreshWorker
import app.base.feature.news.widget.hot.worker.HotStartupWorker
import com.vellafen.api.manager.worker.ProxyWorker
import androidx.work.WorkManager
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * 手动更新擦刷新方式：refresh
 * 事件：onReceive
 * 系统刷新器触发：onUpdate
 * 刷新器：[HotWidgetUpdater.refresh]
 * 更新器：[HotWidgetUpdater.update]
 */
class HotWidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * Starts with a fresh NewsState; the state getter creates another only if null was stored.
         */
        @JvmField
        val stateRef = AtomicReference(NewsState())

        /**
         * 当前热词状态，不存在时创建并保存
         */
        val state: NewsState
            get() = stateRef.get() ?: NewsState().also { stateRef.set(it) }

    }

    /**
     * Called when the widget's options change.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Logger.info(WidgetModules.hotWidget, "HotWidgetProvider", "onAppWidgetOptionsChanged")
    }

    /**
     * when the widget is successfully removed
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.info(WidgetModules.hotWidget, "HotWidgetProvider", "onDeleted")
    }

    /**
     * widget 关闭从这里走
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.info(WidgetModules.hotWidget, "HotWidgetProvider", "onDisabled")
        // Both workers are cancelled, matching the two that onEnabled schedules.
        stopWorker(HotRefreshWorker::class.java)
        stopWorker(HotStartupWorker::class.java)
    }

    /**
     * 按类名停止对应的后台任务
     */
    private fun stopWorker(clazz: Class<*>) {
        val clazzName = clazz.name
        Logger.info(WidgetModules.hotWidget, "ProxyWorker", "stopWorker, clazzName:$clazzName")
        val workManager = WorkManager.getInstance(AppContext.instance.application)
        Objects.requireNonNull(workManager)
        // Cancellation is by unique work name, here the full class name; work enqueued under any
        // other name is untouched.
        workManager.cancelUniqueWork(clazzName)
    }

    /**
     * 添加到桌面上的 widget：调度刷新与启动任务
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.info(WidgetModules.hotWidget, "HotWidgetProvider", "onEnabled")
        // TimeUnit converts 5 seconds to 5000 ms for the refresh worker, while the startup worker
        // gets 0 ms.
        ProxyWorker.scheduleWorker(HotRefreshWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.scheduleWorker(HotStartupWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    /**
     * 接受广播事件
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call keeps the standard dispatch to onUpdate, onEnabled, onDisabled and the
        // rest; the code below only adds the custom action.
        super.onReceive(context, intent)

        if (context == null) return

        if (intent == null) return

        // A missing action ends the call; any action other than the refresh one is only logged.
        val updateAction = intent.action ?: return

        Logger.info(
            WidgetModules.hotWidget,
            "HotWidgetProvider",
            "onReceive, action:$updateAction"
        )

        // 刷新热搜
        when (updateAction) {
            "com.refresh.action" -> onItemChange()
        }
    }

    private fun onItemChange(){
        val items = state.items
        // With nothing loaded, page 1 makes the list factory show its loading text, and then
        // HotWidgetUpdater's update and refresh run in that order. When items exist, the page is
        // left as is and only the worker is scheduled.
        if (items.isNullOrEmpty()) {
            state.page = 1
            HotWidgetUpdater.apply {
                update()
                refresh()
            }

        }
        //启动热词加载
        ProxyWorker.scheduleWorker(HotRefreshWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    /**
     * 从备份恢复 widget 时回调
     */
    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Logger.info(WidgetModules.hotWidget, "HotWidgetProvider", "onRestored")
    }

    /**
     * 初始化默认 View
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.info(WidgetModules.hotWidget, "HotWidgetProvider", "onUpdate")
        // Null arguments end the call after logging, with no views pushed.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return
        // Each id gets its own HotAppWidgetViews, e.g. ids [3, 7] produce two updateAppWidget
        // calls.
        for (appWidgetId in appWidgetIds) {
            // 默认更新列表到 widget 上
            val views = HotAppWidgetViews()
            views.update(appWidgetId)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
