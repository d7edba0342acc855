/*
 * On each change, if the fragment's enableGuide is on, posts a GuideRunnable to the list view's
 * queue; the received flag is not read.
 */
package app.tpl.ui.page.guide

import androidx.lifecycle.Observer

internal class GuideReadyObserver(private val fragment: BririNexFragment) : Observer<Boolean> {

    override fun onChanged(flag: Boolean?) {
        if (fragment.enableGuide.value) {
            fragment.logger.log("准备展示引导页")
            fragment.binding.list.post(GuideRunnable(fragment))
        }
    }
}
