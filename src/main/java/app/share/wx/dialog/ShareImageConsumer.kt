/*
 * Receives a saved image path and starts a share. It builds an extras map holding the path and
 * share type, calls share2, and then recycles the source bitmap.
 */
package app.share.wx.dialog

import android.graphics.Bitmap

class ShareImageConsumer<T : Any>(val host: WxShareDialog,
    private val shareType: Int, private val bitmap: Bitmap) :
    io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        val path = t as String
        val extra = HashMap<String, String>().also {
            it["imagePath"] = path
            it["type"] = shareType.toString()
            it["shareType"] = "0"
        }
        host.wxManager.share2(shareType, extra)
        bitmap.recycle()
    }

}
