/*
 * Singleton holding search history strings in one shared, mutable, unsynchronized list.
 */
package search.ui

object SearchHistory {

    //缓存搜索历史记录
    @JvmField
    val history = ArrayList<String>()
}
