package app.gallery.popup

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the saved image path and calls WXManager.share2 with the share type and a map holding the
 * path, the type as text and shareType "0".
 */
class ShareImageCallback (private val type : Int, private val manager : WXManager) : Consumer<String>{

    /*
     * 分享到微信好友 ---> imagePath(本地图片路径) type(0是好友) shareType(0)
     * 分享到微信朋友圈 ---> imagePath(本地图片路径) type(1是朋友圈) shareType(0)
     */

    override fun accept(imagePath: String) {
        val params = hashMapOf(
            Pair("imagePath", imagePath),
            Pair("type", type.toString()),
            Pair("shareType", "0")
        )

        manager.share2(type, params)
    }
}
