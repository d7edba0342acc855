/*
 * Hosts two fragments in one container and swaps between them. A tab list is shown first. When the
 * view model publishes a new latestFusion entity, the activity finds the entity's position in the
 * repository's list for its type, points the preview fragment at it and shows it. fusionShown
 * records which of the two is visible, so back returns from the preview to the list instead of
 * leaving. Each fragment is created lazily on first use and afterwards only hidden and shown.
 */
package app.preview.fusion2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.common.base.ui.util.statusbar.StatusBarHelper
import app.face.fusion.repo.FusionRepository
import app.init3.EventDispatcher
import app.text.helpers.TextHelper.sendPairAsLog
import androidx.databinding.ViewDataBinding
import app.base.arch.mvvm.core.BaseActivity
import app.base.ui.BaseViewModel
import app.preview.R
import app.preview.factory.PreviewViewModelFactory
import app.preview.fusion.PreviewFusionTabsFragment
import app.preview.vm.PreviewFusionMainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment

@Route(path = "/preview/act/fusion")
class FusionActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    /**
     * Built by HotFusionFactory on first .value and reused for every later entity through
     * switchEntity.
     */
    val previewFragment = lazy(HotFusionFactory)
    val listFragment = lazy(ToolbarFragmentFactory)
    var fusionShown = false

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, PreviewViewModelFactory())[PreviewFusionMainViewModel::class.java]
    }

    /**
     * Function object used as the lazy initializer; invoke builds the tab fragment with its
     * toolbar flag set to 1.
     */
    object ToolbarFragmentFactory : () -> Fragment {
        override fun invoke(): Fragment = PreviewFusionTabsFragment().apply {
            arguments = Bundle().apply {
                putInt("tool_bar_visible", 1)
            }
        }
    }

    object HotFusionFactory : () -> PreviewFusionFragment {
        override fun invoke(): PreviewFusionFragment = PreviewFusionFragment().apply {
            arguments = Bundle().apply {
                putString("ai_type", "热门")
                putInt("ai_index", DEFAULT_INDEX)
            }
        }
    }

    override fun initView() {
        EventDispatcher.logError("ai_page_interview")
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        StatusBarHelper.setLightMode(this, false)

        // The list goes in first, so it is the visible fragment until a preview is requested.
        replaceFragment(this, listFragment.value)
        fusionShown = false
        (viewModel as PreviewFusionMainViewModel).vipState.observe(this) {
            // Any vipState update goes through onBackPressed, which returns to the list if the
            // preview is up and otherwise closes the activity.
            onBackPressed()
        }
        (viewModel as PreviewFusionMainViewModel).latestFusion.observe(this) {
            it?.also { e ->
                val aiType = e.aiType
                // The position is that of the entity within the list keyMap holds for its aiType;
                // when there is no list for that type, the update is dropped and nothing switches.
                val index = FusionRepository.getInstance().keyMap[aiType]
                    ?.indexOf(e)
                    ?: return@observe
                sendPairAsLog("params", "${e.aiTitle}@${e.id}", "ai_template_page")
                previewFragment.value.switchEntity(aiType, index)
                replaceFragment(this, previewFragment.value)
                fusionShown = true
            }
        }
    }

    override fun onBackPressed() {
        // While the preview is visible, back brings the list back instead of closing.
        if (fusionShown) {
            replaceFragment(this, listFragment.value)
            fusionShown = false
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId() = R.layout.preview_activity_fusion_list

    override fun initParams(bundle: Bundle?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun replaceFragment(
            activity: FusionActivity,
            fragment: Fragment? = null,
            path: String? = null,
            tag: String? = null,
        ) {
            var target = fragment
            if (target == null) {
                // no fragment given: fall back to the one the router supplies
                target = ARouter.getInstance().build(null as String?).navigation() as? Fragment
            }
            target?.also {
                activity.supportFragmentManager.beginTransaction().apply {
                    // Every fragment the manager holds is hidden first, so only the target is
                    // visible after commit; e.g. going from preview to list hides the preview and
                    // shows the already added list.
                    for (f in activity.supportFragmentManager.fragments) {
                        hide(f)
                    }
                    // A fragment is added to container_layout only once; later calls just show it
                    // again, keeping its state.
                    if (!it.isAdded) {
                        add(R.id.container_layout, it, null)
                    } else {
                        show(it)
                    }
                    commit()
                }
            }
        }
    }
}
