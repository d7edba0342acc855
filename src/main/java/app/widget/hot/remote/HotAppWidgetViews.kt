/*
 * Builds the RemoteViews for the hot-search home-screen widget from the news_layout_hot_appwidget
 * layout. Calling update fills in the current date, weekday and time. It sets the search text from
 * the shared HotWidgetProvider.state. It also wires click targets: an input screen, a web search
 * or category page, a refresh broadcast to HotWidgetProvider, and a list backed by HotListService
 * whose rows open HotNewsActivity. update only fills this object and makes no AppWidgetManager
 * call itself.
 */
package app.widget.hot.remote

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.support.util.AppContext
import app.widget.R
import ads.news.binding.NewsTTHelper
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import news.webview.NewsWebActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotAppWidgetViews : RemoteViews(AppContext.instance.context.packageName, R.layout.news_layout_hot_appwidget) {

    companion object {
        /**
         * Seven labels indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday
         * (DAY_OF_WEEK 1) and index 6 is Saturday (7).
         */
        @JvmField
        val weekdayNames = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    }

    /**
     * appWidgetId defaults to INVALID_APPWIDGET_ID and is only used as an extra on the list click
     * template.
     */
    fun update(appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID) {
        // A single Calendar snapshot feeds the date, weekday and time, so the three fields agree;
        // on a Sunday, DAY_OF_WEEK is 1, which selects index 0.
        val calendar = Calendar.getInstance()
        val weekday = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        setTextViewText(R.id.hot_date_tv, dateFormat.format(calendar.time))
        setTextViewText(R.id.hot_week_tv, weekdayNames[weekday - 1])
        setTextViewText(R.id.hot_time_tv, timeFormat.format(calendar.time))
        val state = HotWidgetProvider.state
        // An empty title falls back to the category shown after a fixed prefix.
        setTextViewText(R.id.hot_search_tv, if (state.title.isNotEmpty()) state.title else ("大家正在搜:" + state.category))

        // The input screen receives the title as keyword, which may be empty; distinct request
        // codes 0 to 3 keep each PendingIntent separate under FLAG_UPDATE_CURRENT.
        setOnClickPendingIntent(R.id.hot_search_tv, PendingIntent.getActivity(AppContext.instance.context, 0, Intent(AppContext.instance.context, HotInputActivity::class.java).apply {
            this.putExtra("keyword", state.title)
        }, PendingIntent.FLAG_UPDATE_CURRENT))
        // With a title, the button opens a web search for it with key_type 2; without a title, it
        // opens HotNewsActivity for the category.
        setOnClickPendingIntent(R.id.hot_search_btn, if (state.title.isNotEmpty()) {
            val intent = Intent(AppContext.instance.context, NewsWebActivity::class.java)
            intent.putExtra("key_title", state.title)
            intent.putExtra("key_url", NewsTTHelper.getSearchUrl(state.title))
            intent.putExtra("key_type", 2)
            PendingIntent.getActivity(AppContext.instance.context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = Intent(AppContext.instance.context, HotNewsActivity::class.java)
            intent.putExtra("keyword", state.category)
            PendingIntent.getActivity(AppContext.instance.context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        })
        // The custom action string is what lets the provider's receiver tell this refresh click
        // apart from other broadcasts.
        setOnClickPendingIntent(R.id.hot_refresh_tv, PendingIntent.getBroadcast(AppContext.instance.context, 2, Intent(AppContext.instance.context, HotWidgetProvider::class.java).apply {
            this.action = "com.refresh.action"
        }, PendingIntent.FLAG_UPDATE_CURRENT))
        setRemoteAdapter(R.id.hot_list, Intent(AppContext.instance.context, HotListService::class.java).apply {
            // Setting the data to the intent's own URI form makes its content part of Intent
            // equality, which the system uses to tell adapter intents apart.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        })
        // Template for list row clicks; each row's fill-in intent is merged onto it, and the
        // widget id travels along as an extra.
        setPendingIntentTemplate(R.id.hot_list, PendingIntent.getActivity(AppContext.instance.context, 3, Intent(AppContext.instance.context, HotNewsActivity::class.java).apply {
            this.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }, PendingIntent.FLAG_UPDATE_CURRENT))
    }
}
