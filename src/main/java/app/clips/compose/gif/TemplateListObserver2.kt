package app.clips.compose.gif

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.ClipsTemplate
import clips.model.ClipsListItem
import com.cc.bb.module_clips.ClipsListStatus

class TemplateListObserver2<T>(val viewModel: ClipsMusicFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // This is an unchecked cast. An emission of any other type fails here with
        // ClassCastException.
        val data: Resource<List<ClipsTemplate?>> = value as Resource<List<ClipsTemplate?>>
        data.data?.let {
            // The placeholder row is added only if templateItems is empty and the list has at
            // least one entry. Rows are appended and never cleared here, so they accumulate across
            // emissions.
            it.forEach { item ->
                if (viewModel.clipItems.isEmpty())
                //添加一个不需要使用模板的选项
                    viewModel.clipItems.add(ClipsListItem(-1, -1, "取消选择", timer = "0", itemType = -1))
                val url = item?.music
                // A url that is already preloaded starts as DONE_DOWNLOAD.
                val mIsExists = viewModel.preloadHelper.getCacheFile(url) != null
                // A null entry still adds a row, with id 0 and an empty name.
                viewModel.clipItems.add(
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

        // States not listed below leave the adapter unchanged.
        when (data) {
            is Resource.LoadingState -> {
                viewModel.clipsAdapter.setList(viewModel.clipItems)
                viewModel.clipsAdapter.loadMoreModule.loadMoreComplete()
            }

            is Resource.ErrorState -> {
                viewModel.clipsAdapter.setList(viewModel.clipItems)
                viewModel.clipsAdapter.loadMoreModule.loadMoreComplete()
            }

            is Resource.ResourceError -> {
                viewModel.clipsAdapter.setList(viewModel.clipItems)
                // ResourceError ends paging. The other states only finish the current page.
                viewModel.clipsAdapter.loadMoreModule.loadMoreEnd(true)
            }
            else -> {}
        }


    }
}
