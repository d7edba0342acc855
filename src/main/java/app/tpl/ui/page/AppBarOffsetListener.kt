/*
 * Fades seven header views as the app bar collapses by turning each vertical offset into one
 * shared alpha; the fade distance is measured once from the bar height and the fragment's
 * tabsTopOffset.
 */
package app.tpl.ui.page

import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.MainPageBinding

class AppBarOffsetListener(private val fragment: TplistPageFragment) : AppBarLayout.OnOffsetChangedListener {
    private var scrollRange = -1

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = fragment.binding as MainPageBinding
        // Computed on the first callback only, so later changes to the bar height are not picked
        // up.
        if (scrollRange == -1) {
            scrollRange =
                binding.appBar.height - fragment.tabsTopOffset - 10
        }

        // 计算透明度
        var alpha = 1.0f
        val absOffset = -verticalOffset

        // E.g. range 300 and offset -160 give 1 - 150/300 = 0.5; the first 10 px of scroll keep
        // full opacity.
        if (absOffset > scrollRange) {
            alpha = 0.0f
        } else if (absOffset > 10) {
            alpha = 1.0f - (absOffset - 10).toFloat() / scrollRange
        }

        // 应用透明度到所有需要隐藏的视图
        binding.clipLayout.alpha = alpha
        binding.faceChanging.alpha = alpha
        binding.emojiLayout.alpha = alpha
        binding.topicTitle.alpha = alpha
        binding.tvMore.alpha = alpha
        binding.ivMore.alpha = alpha
        binding.rvTopic.alpha = alpha
    }
}
