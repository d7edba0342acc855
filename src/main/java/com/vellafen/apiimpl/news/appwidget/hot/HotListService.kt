/*
 * Supplies the rows of the hot-search widget list. Each factory request gets a new HotListFactory,
 * which copies page status and items from HotWidgetProvider.state in onCreate and
 * onDataSetChanged. Rows with a category show ranked text and a click fill-in intent, and other
 * rows show a status message.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import ad.log.Logger
import app.base.core.api.news.WidgetModules
import app.ad.news.model.NewsItem
import app.base.feature.news.R
import app.widget.hot.remote.HotItemViews

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        /**
         * 0 default
         * 1 introLoading
         * 2 introFailed
         */
        @JvmField
        var status: Int = 0

        /**
         * Snapshot of the shared items; a null or short list leaves the remaining rows empty.
         */
        @JvmField
        var items: List<NewsItem>? = null

        /**
         * 初始化数据
         */
        override fun onCreate() {
            Logger.info(WidgetModules.hotWidget, "HotListFactory", "onCreate")
            HotWidgetProvider.state.apply {
                // The provider's page value becomes the status code, e.g. 1 after onItemChange
                // finds no items, which gives the loading text.
                status = page
                // The label is needed because inside apply the bare name items refers to
                // NewsState's items.
                this@HotListFactory.items = items
            }
        }

        /**
         * 数据集更改后调用
         */
        override fun onDataSetChanged() {
            Logger.info(WidgetModules.hotWidget, "HotListFactory", "onDataSetChanged")
            HotWidgetProvider.state.apply {
                status = page
                this@HotListFactory.items = items
            }
        }

        override fun onDestroy() {
            Logger.info(WidgetModules.hotWidget, "HotListFactory", "onDestroy")
        }

        /**
         * 列表项数目，固定为 8
         */
        override fun getCount(): Int {
            return 8
        }

        /**
         * 创建列表项
         */
        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull turns a missing list or an out-of-range position into null, which takes
            // the empty branch.
            val item = items?.getOrNull(position)

            Logger.info(WidgetModules.hotWidget, "HotListFactory", "getViewAt: item:$item")

            val views = HotItemViews()

            val status = status

            if (item?.category.isNullOrEmpty()) {
                views.setViewVisibility(R.id.item_hot_layout, View.GONE)
                views.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                // Status 0 or any unknown code leaves the row blank.
                val info = when (status) {
                    1 -> "正在玩命加载中..."
                    2 -> "加载失败"
                    else -> ""
                }

                views.setTextViewText(R.id.item_empty_tv, info)
            } else {
                views.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                views.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // Rank is one-based: position 0 with category X reads as "1、 X".
                views.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}、 ${item?.category}"
                )
                views.setViewVisibility(R.id.item_hot_keyword_tv, if (position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                })

                // 设置数据
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("keyword", item?.category)
                intent.putExtras(bundle)
                // The host merges this fill-in intent into the list's pending intent template, so
                // a click carries the category under "keyword".
                views.setOnClickFillInIntent(R.id.item_hot_layout, intent)
            }

            return views
        }

        /**
         * 正在加载时的视图
         */
        override fun getLoadingView(): RemoteViews? {
            // Null lets the host show its default loading view.
            return null
        }

        /**
         * 返回一个列表项目中从多少种类型的视图
         */
        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * 获取列表项的ID
         */
        override fun getItemId(position: Int): Long {
            // Ids are plain positions and hasStableIds is false, so ids do not follow an item
            // across data changes.
            return position.toLong()
        }

        /**
         * 如果数据是静态的话返回true
         */
        override fun hasStableIds(): Boolean {
            return false
        }
    }

}
