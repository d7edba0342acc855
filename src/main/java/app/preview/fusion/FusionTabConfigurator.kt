/*
 * Builds each tab's custom view from the tag list in the view model: it shows the tag as a title,
 * adds a HOT or NEW badge for the two special tags, and shifts the title's start margin. It also
 * stores the title TextView in the view's tag so that TabStyleListener can restyle it.
 */
package app.preview.fusion

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import app.cache.fusion.PreviewLayouts
import app.cache.fusion.ViewIds
import app.preview.vm.PreviewFusionMainViewModel
import app.init3.EventDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import common.util.android.ext.CoroutineUtils.dpToPx

/**
 * Tab配置
 */
class FusionTabConfigurator(
    private val fragment: PreviewFusionTabsFragment,
    private val viewModel: PreviewFusionMainViewModel
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // If tags are absent or failed, this returns before any custom view is set, so the tab
        // keeps its default view.
        val dataResource = viewModel.tags.value ?: return
        if (!dataResource.isSuccess) {
            return
        }
        val tags = dataResource.data
        val tabView = fragment.layoutInflater.inflate(PreviewLayouts.preview_tab_fusion_item, null)
        // The first tab has no predecessor, so an empty string is used. For tags ["热门", "A"] at
        // position 1, preTag is "热门".
        val preTag = if (position == 0) "" else tags?.get(position - 1) ?: ""
        val thisTag = tags?.get(position) ?: ""
        tabView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventDispatcher.dispatch("ai_top_tab_click", mapOf("params" to thisTag))
                tab.select()
            }

        })
        val title = tabView.findViewById<TextView>(ViewIds.title)
        val desc = tabView.findViewById<TextView>(ViewIds.desc)
        // This is true when the previous tab has a badge, so the tab right after a badged one also
        // moves its title closer.
        val isPreHOT = preTag == "热门" || preTag == "最新"
        val isThisHOT = thisTag == "热门"
        val isThisNEW = thisTag == "最新"
        val showDesc = isThisHOT || isThisNEW
        if (showDesc) {
            desc.text = if (isThisHOT) {
                "HOT"
            } else {
                "NEW"
            }
        } else {
            desc.text = ""
        }
        desc.visibility = if (showDesc) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val layoutParam = title.layoutParams as ConstraintLayout.LayoutParams
        //  当前Tab必须显示描述时，label大部分时候都前移
        if (showDesc || isPreHOT) {
            layoutParam.marginStart = dpToPx(fragment.requireContext(), 7)
        } else {
            layoutParam.marginStart = dpToPx(fragment.requireContext(), 18)
        }
        title.layoutParams = layoutParam
        // TabStyleListener casts this tag back to TextView to change its weight and colour.
        tabView.tag = title
        title.text = thisTag
        tab.customView = tabView
    }
}
