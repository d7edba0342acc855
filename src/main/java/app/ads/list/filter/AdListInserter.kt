/*
 * Merges a new page of VideoTemplate items onto an earlier list and inserts ad placeholders (item
 * type 1), so that their six-slot spacing carries on across pages. mergeLists borrows the old
 * list's items that come after its last ad, inserts the placeholders, then cuts the borrowed items
 * off the returned view. The RetryCounter and the logger are built lazily on first use.
 */
package app.ads.list.filter

import app.api.session.RetryCounter
import ad.log.Logger
import app.init3.AppSdk
import app.model2.VideoTemplate
import app.profile.cache.ProfileCache

abstract class AdListInserter : ListRepository {

    private val configHolder = lazy {
        RetryCounter()
    }

    private val cacheHolder = lazy {
        Logger.create("assembleList")
    }

    val config by configHolder

    val cache by cacheHolder

    /**
     * Enabled once retries reaches baseAttempts.
     */
    override fun isEnabled(): Boolean =
        config.retries >= config.baseAttempts

    override fun mergeLists(
        oldList: List<VideoTemplate>,
        newList: MutableList<VideoTemplate>,
    ): MutableList<VideoTemplate> {
        // 看原先列表是否有广告，将广告后面的东西提取出来
        var lastRegionAdIndex = -1
        val listIterator = oldList.listIterator(oldList.size)
        while (listIterator.hasPrevious()) {
            if (listIterator.previous().itemType == 1) {
                // After previous(), nextIndex() is the index of the element just returned, so this
                // is the last ad's position.
                lastRegionAdIndex = listIterator.nextIndex()
                break
            }
        }
        var drop = 0
        // If the old list ends with an ad or holds none, nothing is carried and drop stays 0.
        if (lastRegionAdIndex != -1 && oldList.size > lastRegionAdIndex + 1) {
            drop = oldList.size - (lastRegionAdIndex + 1)
            cache.log("广告后面东西的个数: $drop")
            val take = oldList.subList(lastRegionAdIndex + 1, oldList.size)
            newList.addAll(0, take)
            cache.log("广告截取的长度: ${take.size}")
        }

        var assembledList: MutableList<VideoTemplate> = newList
        if (!AppSdk.instance.audited && ProfileCache.instance.vipExpiryText.value == null) {
            if (assembledList.isNotEmpty()) {
                var newListSize = assembledList.size
                cache.log("有广告缓存")
                // 每 6 个位置插入一个广告占位，已提取的部分不再插入
                var index = 1
                // Example: with drop 2 and 12 items, placeholders go at 5 and 11 (size 14), then
                // 14/18 is 0 and the loop ends, so 12 items are returned.
                while (newListSize / (6 * index) > 0) {
                    val addIndex = 6 * index - 1
                    cache.log("插入广告: index = $addIndex")
                    if (6 * index > drop) {
                        assembledList.add(addIndex, VideoTemplate(1))
                        newListSize = assembledList.size
                    }
                    index++
                }
            } else {
                assembledList = arrayListOf()
            }
        }

        assembledList.forEach {
            cache.log("组装后的列表: $it")
        }
        // The result is a view backed by assembledList, without the carried items.
        return assembledList.subList(drop, assembledList.size)
    }

}
