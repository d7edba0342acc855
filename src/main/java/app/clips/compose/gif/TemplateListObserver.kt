package app.clips.compose.gif

import androidx.lifecycle.Observer
import app.clips.vm.buildItems
import clips.model.ClipsListItem
import app.common.resource.Resource
import com.cc.bb.module_clips.ClipsType

class TemplateListObserver<T>(private val owner: ClipsTemplateFragment) : Observer<T> {
    override fun onChanged(it: T) {
        val templateList = it as Resource<List<ClipsListItem>>
        val items = owner.fragmentModel.buildItems(owner.adapter.o00ooo_4)
        // An empty result gets one placeholder item, with both ids and progress set to -1.
        if (items.isEmpty()) {
            items.add(ClipsListItem(-1, -1, "取消选择", progress = -1))
        }
        owner.adapter.ooO00oo().oOOOOooO(true)
        owner.fragmentModel.applyList(items, templateList.value, owner.cacheManager, ClipsType.TEMPLATE.getModelId())
        // Items are filled before the adapter receives them.
        owner.adapter.o000oo00(items)
        // Resource subtypes not listed here change nothing further.
        when (templateList) {
            is Resource.LoadingState -> {
                owner.adapter.ooO00oo().oO00OOoo()
            }
            is Resource.ErrorState -> {
                owner.adapter.ooO00oo().oO00OOoo()
            }
            is Resource.ResourceError -> {
                owner.adapter.ooO00oo().o00O0OoO(true)
            }
        }
    }
}
