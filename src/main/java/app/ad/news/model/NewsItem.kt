/*
 * Parcelable news entry holding display text, image URLs, a tab, read and sticky flags, and a
 * @Transient exposure callback of type ResultConsumer<NewsViews>.
 */
package app.ad.news.model

import android.os.Parcel
import android.os.Parcelable
import app.junk.model.ResultConsumer

/**
 * 新闻官方数据
 */
class NewsItem : Parcelable {

    /**
     * 切换标签: [NewsTab]
     */
    var tab: NewsTab? = null

    /**
     * 新闻类型
     */
    var type = 0

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 描述
     */
    var description: String? = null

    /**
     * 作者
     */
    var author: String? = null

    /**
     * 跳转地址
     */
    var jumpUrl: String? = null

    /**
     * 图片地址
     */
    var imgList: List<String>? = null

    /**
     * 是否已读
     */
    var read = false

    /**
     * 时间
     */
    var updateTime: String? = null

    /**
     * 种类
     */
    var category: String? = null

    // 以下自定

    var origin: String? = "unknown"

    /**
     * Marks the backing field transient, so serializers that honour that modifier skip the
     * callback.
     */
    @Transient
    var exposureListener: ResultConsumer<NewsViews>? = null

    /**
     * 公告
     */
    var sticky: Boolean = false

    var articleId : String?= null

    var summary: String? = null

    override fun toString() =
        "NewsItem(type=$type, title=$title, desc=$description, author=$author, updateTime=$updateTime, imgList=$imgList, jumpUrl=$jumpUrl)"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int; createFromParcel must read exactly that int so the parcel stays aligned for
     * anything written after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsItem> {

            // Consumes the int from writeToParcel and returns a new item with default field
            // values.
            override fun createFromParcel(parcel: Parcel): NewsItem {
                parcel.readInt()
                return NewsItem()
            }

            override fun newArray(size: Int): Array<NewsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
