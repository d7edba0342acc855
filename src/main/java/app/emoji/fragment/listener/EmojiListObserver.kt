/*
 * Applies Resource updates to the detail fragment's adapter: Loaded replaces the whole list,
 * InProgress with data inserts it at the front, and null data is ignored. Only a Loaded result
 * that arrives while the adapter is still empty moves the pager to the fragment's emojiItem.
 */
package app.emoji.fragment.listener

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.EmojiItem
import com.torvenia.qp.module_emoji.view.EmojiDetailFragment

/**
 * 表情列表观察者
 * 
 * 观察表情列表数据的变化，处理首次加载和追加加载。
 * 
 * @property fragment 表情详情 Fragment 实例
 */
class EmojiListObserver<T>(val fragment: EmojiDetailFragment) : Observer<T> {
    
    /**
     * 数据变化回调
     * 
     * 首次加载时设置数据并选中当前表情，追加加载时添加到列表开头。
     * 
     * @param t 资源数据
     */
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        (resource.data as List<*>?)?.toList()?.let { list ->
            if (resource is Resource.Loaded) {
                // 首次获取数据，选中当前表情
                val index = if (fragment.adapter.data.isEmpty()) list.indexOf(fragment.emojiItem) else -1
                // The index was taken before this call because setList makes the adapter
                // non-empty, so later Loaded results get -1 and never move the pager.
                fragment.adapter.setList(list as List<EmojiItem>)
                if (index >= 0) {
                    fragment.binding.viewPager.setCurrentItem(index, false)
                    fragment.logger.debug("首次加载数据，选中第 $index 个")
                }
            } else if (resource is Resource.InProgress) {
                // 加载新页面数据时，添加到列表开头
                fragment.adapter.addData(0, list as List<EmojiItem>)
            }
        }
    }
}
