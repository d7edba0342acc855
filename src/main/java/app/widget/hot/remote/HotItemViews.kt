/*
 * Empty RemoteViews for one hot-list row, inflated from news_item_hot.
 */
package app.widget.hot.remote

import android.widget.RemoteViews
import app.support.util.AppContext
import app.widget.R

class HotItemViews : RemoteViews(AppContext.instance.context.packageName, R.layout.news_item_hot) {

}
