/*
 * Turns each emitted template list into rows appended to the owner fragment's clipItems, then
 * hands the whole list to the adapter and settles its load-more state. Rows pile up across
 * emissions because clipItems is never cleared here. Each new batch is added to what earlier
 * emissions left.
 */
package app.clips.compose.gif

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.ClipsTemplate
import clips.model.ClipsListItem
import com.cc.bb.module_clips.ClipsListStatus

/**
 * The type parameter is not enforced: onChanged casts every value to a Resource of ClipsTemplate
 * lists.
 */
class MusicListObserver<T>(val owner: ClipsMusicFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val data: Resource<List<ClipsTemplate?>> = value as Resource<List<ClipsTemplate?>>
        // A cancel row with itemType -1 goes in first, but only while clipItems is empty and the
        // payload has at least one item, so an empty first emission adds no rows.
        data.data?.let {
            it.forEach { item ->
                if (owner.clipItems.isEmpty())
                //添加一个不需要使用模板的选项
                    owner.clipItems.add(ClipsListItem(-1, -1, "取消选择", timer = "0", itemType = -1))
                val url = item?.music
                // A track already held by preloadHelper's cache starts as DONE_DOWNLOAD, and any
                // other as NOT_DOWNLOAD.
                val mIsExists = owner.preloadHelper.getCacheFile(url) != null
                owner.clipItems.add(
                    ClipsListItem(
                        item?.id ?: 0,
                        item?.modelId ?: 0,
                        item?.url ?: "",
                        item?.music,
                        item?.duration,
                        if (mIsExists) ClipsListStatus.DONE_DOWNLOAD else ClipsListStatus.NOT_DOWNLOAD,
                        vip = item?.isVip() ?: false
                    )
                )
            }

        }

        // Loaded and InProgress both show the rows and finish the load-more step. ResourceError
        // shows them and ends load-more with true. Any other state leaves the adapter untouched.
        when (data) {
            is Resource.Loaded -> {
                owner.clipsAdapter.setList(owner.clipItems)
                owner.clipsAdapter.loadMoreModule.loadMoreComplete()
            }

            is Resource.InProgress -> {
                owner.clipsAdapter.setList(owner.clipItems)
                owner.clipsAdapter.loadMoreModule.loadMoreComplete()
            }

            is Resource.ResourceError -> {
                owner.clipsAdapter.setList(owner.clipItems)
                owner.clipsAdapter.loadMoreModule.loadMoreEnd(true)
            }
            else -> {}
        }


    }
}
