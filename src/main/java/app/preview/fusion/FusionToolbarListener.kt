/*
 * Handles the toolbar back button: inside a FusionActivity it sets the view model's vipState to
 * false instead of leaving, while under a FragmentHostActivity host it finishes the page.
 */
package app.preview.fusion

import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment
import app.fragment.host.FragmentHostActivity
import app.preview.fusion2.FusionActivity

/**
 * 融合预览页标题栏返回处理
 */
class FusionToolbarListener(private val fragment: PreviewFusionFragment) : CommonToolbar.ToolbarListenerAdapter() {
    override fun onBackClick() {
        if (fragment.requireActivity() is FusionActivity ){
            fragment.viewModel.vipState.value =false
        } else {
            (fragment.activity as? FragmentHostActivity )?.finishPage()
        }
    }
}
