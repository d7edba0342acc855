/*
 * Stores the news close-at value in default MMKV under one fixed key, reached through a lazily
 * created singleton.
 */
package app.newscache

import com.tencent.mmkv.MMKV

private const val NEWS_CLOSE_AT_KEY = "lscNews:closeAt:days"

/** 基于默认 MMKV 的新闻关闭时间存储。 */
class NewsCacheStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        /** 懒加载的单例。 */
        val instance: NewsCacheStore by lazy(NewsCacheFactory())
    }

    /** 保存新闻的关闭时间。 */
    fun saveCloseAt(days: Long) {
        // Overwrites any earlier value.
        mmkv.encode(NEWS_CLOSE_AT_KEY, days)
    }
}
