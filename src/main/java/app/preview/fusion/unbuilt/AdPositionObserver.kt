/*
 * Inserts an ad placeholder into the preview pager's adapter each time a new position is emitted.
 * The emitted value is only logged. The slot comes from the pager's current page and the
 * fragment's scroll direction.
 */
package app.preview.fusion

import androidx.lifecycle.Observer
import app.feature.module.business.data.model.Template
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment
import kotlin.math.max

class AdPositionObserver(val fragment: PreviewFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val position = value
        fragment.logger.d("广告添加到的位置: $position")
        val adIndex: Int
        val recyclerView = fragment.binding.viewPager2

        // 当前页的位置
        val currentPosition = recyclerView.currentItem

        if (fragment.scrollingBackward) {
            // When scrolling backward, the ad goes just before the current page, clamped at 0, so
            // current page 0 gives 0, which is then skipped.
            adIndex = max(currentPosition - 1, 0)
        } else {
            adIndex = currentPosition + 1
        }
        fragment.logger.d("广告添加到的位置: $adIndex")

        // 处于首位的位置不能添加广告
        if (adIndex != 0) {
            fragment.adapter.addData(adIndex, Template(1))
        }

        // Runs even when no ad was added at index 0.
        PreviewFragment.markLastAdPosition(fragment)
    }
}
