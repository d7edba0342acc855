/*
 * Applies the result of a video download on the fragment's LifecycleTaskRunner. A non-null file is
 * applied to the item at position, while null marks that item NOT_DOWNLOAD and republishes the
 * list.
 */
package app.clips.compose.gif

import app.common.lib.core.base.util.LifecycleTaskRunner
import com.cc.bb.module_clips.ClipsListStatus
import java.io.File

class MergeVideoSuspendLambda(private val fragment: ClipsMultiFragment, private val position: Int, private val file: File?) {
    fun invokeSuspend() {
        LifecycleTaskRunner(fragment).launch(Runnable {
            if (file != null) {
                ClipsMultiFragment.applyDownloadedFile(fragment, position, file)
            } else {
                // The status is changed on a copy, which then replaces the adapter's list.
                var items = fragment.cacheRepository.copyList(fragment.adapter.data)
                items[position].status = ClipsListStatus.NOT_DOWNLOAD
                fragment.adapter.setList(items)
                fragment.adapter.notifyDataSetChanged()
            }

        })
    }
}
