/*
 * When the guide is enabled and the fragment resumed, this either shows the new-user guide over
 * the list's first item or fetches photo info. A preference counter under "guide_count" limits the
 * guide to one showing, and all the work runs in the fragment's lifecycleScope.
 */
package app.tpl.ui.page.guide

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.support.util.SpUtil as PrefStore
import app.tpl.ui.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GuideRunnable(private val fragment: BririNexFragment) : Runnable {

    override fun run() {
        // Runs on Main for the UI work; the PrefStore read and write switch to IO.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val count = withContext(Dispatchers.IO) { PrefStore.getInt("guide_count", 0) }
            fragment.logger.log("enableGuide = ${fragment.enableGuide.value}, isResumed = ${fragment.isResumed}, adapter.count = ${fragment.binding.list.adapter?.itemCount}, showCount = $count")
            if (fragment.enableGuide.value && fragment.isResumed) {
                // The guide is shown on the first item only while it has never been shown before
                if ((fragment.binding.list.adapter?.itemCount
                        ?: 0) > 0 && count < 1
                ) {
                    fragment.showToMakeGuide = true
                    val viewHolder =
                        fragment.binding.list.findViewHolderForAdapterPosition(0)

                    // If item 0 has no bound holder, or it has no content_layout, the launch ends
                    // here: showToMakeGuide is already true, the count is not raised and photo
                    // info is not fetched.
                    val holder = viewHolder as? BaseViewHolder ?: return@launch
                    val targetView = holder.getViewOrNull<View>(R.id.content_layout) ?: return@launch
                    withContext(Dispatchers.Main) {
                        CreateGuideCoroutine(fragment, holder, targetView).invoke(this)
                    }
                    fragment.logger.log("当前新人引导展示次数: $count")
                    // The count is raised only after the guide coroutine returns. For example, 0
                    // becomes 1, so count < 1 fails on every later run.
                    withContext(Dispatchers.IO) { PrefStore.putInt("guide_count", count + 1) }
                    return@launch
                }
            }
            // Reached when the guide is off, the fragment is not resumed, the list is empty or the
            // guide was shown before; photo info is then fetched on IO only if recommendations are
            // enabled.
            if (fragment.enableRecommend.value) {
                val viewModel = fragment.viewModel
                withContext(Dispatchers.IO) { viewModel.fetchPhotoInfo() }
            }
        }
    }

}
