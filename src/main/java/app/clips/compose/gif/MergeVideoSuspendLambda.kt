package app.clips.compose.gif

import app.common.lifecycle.LifecycleHandler
import com.cc.bb.module_clips.ClipsListStatus
import java.io.File

class MergeVideoSuspendLambda(private val fragment: ClipsMultiFragment, private val position: Int, private val file: File?) {
    fun invokeSuspend() {
        // Runs through LifecycleHandler bound to the fragment rather than touching the adapter
        // directly.
        LifecycleHandler.with(fragment).post {
            if (file != null) {
                fragment.applyDownloadedFile(position, file)
            } else {
                var items = fragment.cacheRepository.copyList(fragment.adapter.items)
                items[position].status = ClipsListStatus.NOT_DOWNLOAD
                fragment.adapter.setItems(items)
                fragment.adapter.notifier.notifyDataSetChanged()
            }

        }
    }
}
