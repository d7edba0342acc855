/*
 * Merges each template Resource into the adapter. It copies the current items, seeds a
 * cancel-selection row when the copy is empty, appends the new templates, resets the list, and
 * then settles load-more by state.
 */
package app.clips.compose.gif

import androidx.lifecycle.Observer
import app.model2.ClipsTemplate
import clips.model.ClipsListItem
import app.common.resource.Resource
import com.cc.bb.module_clips.ClipsType

class TemplateListObserver<T>(private val owner: ClipsTemplateFragment) : Observer<T> {
    override fun onChanged(it: T) {
        val templateList = it as Resource<List<ClipsTemplate?>>
        val items = owner.fragmentModel.copyList(owner.adapter.data)
        if (items.isEmpty()) {
            // This row with ids -1 and item type -1 is added only to an empty list, so it stays
            // first.
            items.add(ClipsListItem(-1, -1, "取消选择", itemType = -1))
        }
        // Load-more is enabled again on every emission, so an earlier loadMoreEnd does not block
        // later pages.
        owner.adapter.loadMoreModule.isEnableLoadMore = true
        owner.fragmentModel.appendTemplateItems(items, templateList.value, owner.cacheManager, ClipsType.TEMPLATE.modelId)
        owner.adapter.setList(items)
        when (templateList) {
            is Resource.Loaded -> {
                owner.adapter.loadMoreModule.loadMoreComplete()
            }
            is Resource.InProgress -> {
                owner.adapter.loadMoreModule.loadMoreComplete()
            }
            is Resource.ResourceError -> {
                // An error stops further paging.
                owner.adapter.loadMoreModule.loadMoreEnd(true)
            }
            else -> {}
        }
    }
}
