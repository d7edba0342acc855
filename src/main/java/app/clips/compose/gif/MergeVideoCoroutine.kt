/*
 * Updates the template list after a video merge, on a lifecycle-bound runner. It marks the item at
 * mergeState's mode index. With a merged file, a selected item gets SEL_INDEX and a ClipsSelEntity
 * is posted to the activity model. An unselected item gets DONE_DOWNLOAD. Without a file the
 * failure is logged and the item goes back to NOT_DOWNLOAD. Either way the adapter receives the
 * edited list and load-more is marked complete.
 */
package app.clips.compose.gif

import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import app.clips.vm.ClipsListHelper
import clips.model.ClipsListItem
import clips.model.ClipsSelEntity
import app.log.VLog
import app.common.lib.core.base.util.LifecycleTaskRunner
import java.io.File

class MergeVideoCoroutine(
    private val mergeState: FileCacheObserver<*>,
    private val mergedFile: File?
) {

    fun run() {
        LifecycleTaskRunner(mergeState.owner).launch(Runnable {
            mergedFile?.also { mergedFile ->
                with(mergeState) {
                    val copy = owner.fragmentModel.copyList(owner.adapter.data)
                    val items = copy
                    // mode is used as a list index, so it must lie within the adapter data's
                    // bounds or this throws.
                    if (items[mode].selected) {
                        // 赋值选择到模板
                        owner.activityModel.actions.value = ClipsSelEntity(
                            items[mode].id,
                            ClipsType.TEMPLATE,
                            mergedFile,
                            ClipsType.TEMPLATE.modelId,
                            mode
                        )
                        items[mode].status = ClipsListStatus.SEL_INDEX
                    } else {
                        items[mode].status = ClipsListStatus.DONE_DOWNLOAD
                    }
                    owner.adapter.setNewData(copy)
                    owner.adapter.loadMoreModule.loadMoreComplete()
                }
            } ?: with(mergeState) {
                VLog.scoped("clips:template").error("mergeVideo: merge fail")
                val copy = owner.fragmentModel.copyList(owner.adapter.data)
                val items = copy
                items[mode].status = ClipsListStatus.NOT_DOWNLOAD
                owner.adapter.setNewData(copy)
                owner.adapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

}
