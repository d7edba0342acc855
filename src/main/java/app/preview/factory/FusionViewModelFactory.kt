/*
 * Chooses a preview data source from the hosting fragment's flags and arguments and wraps it in a
 * PreviewViewModel. Hot mode takes priority over zone mode, then a non-empty temp type, then
 * search text, and finally the tag of a shared template. Every repository also receives the
 * fragment's initialPage. The zone and tag branches read the "tmp" VideoTemplate from the
 * ArgumentsHolder singleton, so it must be stored there before create runs.
 */
package app.preview.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model2.VideoTemplate
import app.preview.repository.BasePreviewRepository
import app.preview.repository.PreviewHotRepository as HotPreviewRepository
import app.preview.repository.PreviewSearchRepository
import app.preview.repository.PreviewTagRepository
import app.preview.repository.PreviewTempTypeRepository
import app.preview.repository.PreviewTopicRepository
import app.preview.vm.PreviewViewModel
import app.common.core.data.args.ArgumentsHolder

class FusionViewModelFactory(
    private val holder: PreviewFragmentHolder
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fr = holder.fragment
        val repository: BasePreviewRepository =
            if (fr.isHot) {
                HotPreviewRepository(
                    "hot_tag_id",
                    fr.initialPage
                )
            } else if (fr.isZone) {
                // If "tmp" is missing or has no zoneId, the !! on the next line throws a
                // NullPointerException.
                val template = ArgumentsHolder.getInstance().getArgument("tmp") as VideoTemplate?
                val id = template?.zoneId!!
                PreviewTopicRepository(id, holder.fragment.initialPage)
            } else {
                // isNullOrEmpty means an empty temp type falls through to the search check, just
                // as null does.
                if (!fr.tempType.isNullOrEmpty()) {
                    PreviewTempTypeRepository(
                        holder.fragment.tempType!!,
                        holder.fragment.initialPage
                    )
                } else if (!fr.searchText.isNullOrEmpty()) {
                    PreviewSearchRepository(
                        holder.fragment.searchText!!,
                        holder.fragment.initialPage
                    )
                } else {
                    // 获取分享的数据
                    val template = ArgumentsHolder.getInstance().getArgument("tmp") as VideoTemplate?
                    PreviewTagRepository(
                        template?.tagId!!.toString(),
                        holder.fragment.initialPage
                    )
                }
            }

        // isAssignableFrom accepts PreviewViewModel or any supertype such as ViewModel. Any other
        // requested class throws, even though the repository has already been built.
        if (!modelClass.isAssignableFrom(PreviewViewModel::class.java)) {
            throw IllegalArgumentException("UnKnown ViewModel class")
        }
        return PreviewViewModel(repository) as T
    }
}
