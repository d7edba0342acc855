/*
 * Handles news feed events for the in-app placement. Showing an item starts the back ad, and
 * clicking an item dispatches a click event tagged app_in. Tab changes and ad clicks only log a
 * fixed message, and the remaining lifecycle callbacks do nothing.
 */
package app.lock.news.feed

import android.content.Context
import app.init3.EventDispatcher
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsListener
import ad.config.AdItem

class NewsInItemListener : NewsListener {
    override fun onTabChange(context: Context, item: AdItem) {
        // XOR-decode the message bytes in place
        val bs = byteArrayOf(-75, -48, -89, -44, -117, -22, -114, -47, -78, -34, -73, -44, -65)
        // The bytes are decoded from back to front, so each byte is XORed with its still-encoded
        // neighbour before byte 0 gets the fixed key.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 219).toByte()
        EventDispatcher.logError(String(bs))
    }

    override fun onItemShow(context: Context, item: NewsItem) {
        NewsAdHelper.showBackAd(context)
    }

    override fun onItemClick(context: Context, item: NewsItem) {
        // Photo style code: type 1 with three or more images gives 1, type 1 with two images gives
        // 2, and any other type gives 3. A null image list counts as empty.
        val sphoto: String = if (item.type == 1) {
            if ((item.imgList ?: emptyList()).size >= 3) "1" else "2"
        } else {
            "3"
        }
        val param = mapOf(
            "stitle" to item.title.toString(),
            "sphoto" to sphoto,
            "sType" to (item.tab?.text ?: "unknow"),
            "from" to item.origin,
            "location" to "app_in"
        )
        EventDispatcher.dispatch("B_lock_news_content_click", param)
    }

    override fun onNewsClick(context: Context, item: AdItem) {
        // XOR-decode the message bytes in place
        val bs = byteArrayOf(-128, -27, -110, -31, -66, -33, -69, -28, -105, -1, -112, -25)
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 238).toByte()
        EventDispatcher.logError(String(bs))
    }

    override fun onNewsShow(context: Context, item: AdItem) {
    }

    override fun onDestroy() {
    }

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onDataLoaded() {
    }
}
