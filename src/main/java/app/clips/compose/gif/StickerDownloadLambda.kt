/*
 * Handles a ClipsType-keyed selection map while the fragment shows stickers. The sticker entry
 * supplies a position and modelId. The item at that position is unselected and set to
 * DONE_DOWNLOAD, and the list is written back to listCache under modelId. The adapter is refreshed
 * only when modelId belongs to the current tab.
 */
package app.clips.compose.gif

import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import app.clips.vm.ClipsListHelper
import clips.model.ClipsListItem
import clips.model.ClipsSelEntity

/**
 * 接收到某个项的索引位置, 停止UI动画效果
 */
class StickerDownloadLambda(private val fragment: ClipsMultiFragment): (Any?) -> Unit {

    override fun invoke(any: Any?) {
        with(fragment) {
            // A value that is not a HashMap, including null, makes this cast throw; the key and
            // value types are not checked.
            val map = any as HashMap<ClipsType, ClipsSelEntity>
            if (clipsTypeId == ClipsType.STICKER.modelId) {
                val position = map[ClipsType.STICKER]?.position
                val modelId = map[ClipsType.STICKER]?.modelId
                val cached: MutableList<ClipsListItem>? =
                    modelId?.let { listCache.get(it) }
                // A missing sticker entry, position or modelId leaves the cache and adapter
                // untouched.
                if (position != null && modelId != null) {
                    // For the visible tab the list comes from the adapter. For other tabs it comes
                    // from the cache, and nothing is updated when nothing is cached.
                    val copy = when (modelId) {
                        tabs[currentTabIndex].modelId -> {
                            cacheRepository.copyList(adapter.data)
                        }
                        else -> {
                            cached?.let {
                                cacheRepository.copyList(it)
                            } ?: return
                        }
                    }
                    // position must index the copied list; an out-of-range position throws.
                    copy[position].selected = false
                    copy[position].status = ClipsListStatus.DONE_DOWNLOAD
                    listCache.put(modelId, copy)
                    // The cache is updated for any tab, but only the visible tab's list is shown.
                    if (tabs[currentTabIndex].modelId == modelId) {
                        adapter.setList(copy)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

        }
    }

}
