/*
 * Hosts a ViewPager2 of list fragments, one per tag loaded by the shared view model, linked to a
 * TabLayout through TabLayoutMediator. initView builds the adapter over the fragments list. The
 * tags observer rebuilds that list and notifies the adapter, and because the mediator
 * auto-refreshes, the tabs are then rebuilt through FusionTabConfigurator. A separate pageState
 * observer shows a loading indicator or a lazily inflated error view whose button refetches tags.
 * The "tool_bar_visible" argument decides whether the toolbar and help button are gone, invisible
 * or shown.
 */
package app.preview.fusion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.amazing.common.widgets.EmptyView
import app.cache.fusion.PreviewLayouts
import app.cache.fusion.ViewIds
import app.guide.dialog.FusionGuideDialogFragment
import app.preview.binding.TabPagerLayoutBinding
import app.preview.factory.PreviewViewModelFactory as PreviewFusionViewModelFactory
import app.preview.vm.PreviewFusionMainViewModel
import app.uikit.view.support.ext.adjustPager
import app.uikit.view.support.ext.invisible
import app.base.mvvm.ui.fragment.BaseFragment
import app.common.mvvm.ext.onClick
import com.google.android.material.tabs.TabLayoutMediator
import ad.log.Logger
import app.common.resource.Resource

class PreviewFusionTabsFragment : BaseFragment<PreviewFusionMainViewModel, TabPagerLayoutBinding>() {

    companion object {
    }

    override fun getLayoutId(): Int = PreviewLayouts.preview_fragment_fusion_page

    override fun createViewModel(): PreviewFusionMainViewModel {
        // The view model is scoped to the host activity, so any fragment in the same activity that
        // asks for this class through this provider gets the same instance.
        return ViewModelProvider(requireActivity(), PreviewFusionViewModelFactory())[PreviewFusionMainViewModel::class.java]
    }

    private val logger by lazy {
        Logger.create("PreviewFusionMainViewModel")
    }

    private val toolbarVisible by lazy {
        // A missing argument gives 0, which initView treats as invisible but still taking up
        // layout space.
        arguments?.getInt("tool_bar_visible") ?: 0
    }

    /**
     * Both adapter methods read this list directly, so it must be updated before
     * notifyDataSetChanged is called.
     */
    private val fragments = ArrayList<PreviewFusionListFragment>()

    override fun onDataLoaded() {}

    override fun initDataRefresh() {
        // Each successful emission replaces the list with one list fragment per tag.
        mModel.tags.observe(viewLifecycleOwner) {
            logger.debug("收到 tag")
            val tags = it.data
            // With exactly one tag the tab bar is hidden. Null tags leave it visible.
            mBinding.tabLayout.visibility = if (tags != null && tags.size == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // On failure or an empty list the old fragments are kept, so pages loaded earlier stay
            // in place.
            if (it.isSuccess && !tags.isNullOrEmpty()) {
                fragments.clear()
                tags.forEach { aiType ->
                    val listFragment = PreviewFusionListFragment()
                    val bundle = Bundle()
                    // Each list fragment gets its own tag under the "ai_type" argument key.
                    bundle.putString("ai_type", aiType)
                    listFragment.arguments = bundle
                    fragments.add(listFragment)
                }
            } else {
                logger.error("拉取 tag 出错")
            }
            // This runs on every emission, including failures. With autoRefresh on, the mediator
            // then repopulates the tabs and calls onConfigureTab for each one.
            mBinding.viewpager.adapter?.notifyDataSetChanged()
        }
        // The fetch starts only after the observer is registered, so its result is delivered to
        // the handler above.
        mModel.fetchTags()

        mModel.pageState.observe(viewLifecycleOwner) {
            // Only resources whose data is "PAGE" are handled here. Other page-state emissions are
            // ignored.
            if (it.data != "PAGE") {
                return@observe
            }
            if (it is Resource.Loaded) {
                mBinding.loading.visibility = View.GONE
                tagErrorView?.visibility = View.GONE
            } else if (it is Resource.InProgress) {
                mBinding.loading.visibility = View.VISIBLE
                tagErrorView?.visibility = View.GONE
            } else {
                mBinding.loading.visibility = View.GONE
                // A ViewStub can be inflated only once, so the inflated view is kept in
                // tagErrorView and reused on later errors.
                if (tagErrorView == null) {
                    tagErrorView = mBinding.stubTagLoadErr.viewStub?.inflate()
                    tagErrorView?.let { v ->
                        v.findViewById<EmptyView>(ViewIds.empty_view).apply {
                            // Retry runs the same fetch again; loading and error visibility then
                            // follow pageState.
                            setBtnClickListener {
                                mModel.fetchTags()
                            }
                            onClick {
                            }
                        }
                    }
                }
                tagErrorView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This stays null until the first error state inflates the stub.
     */
    private var tagErrorView: View? = null

    override fun initView() {
        when {
            // Negative hides both views and frees their space, zero hides them but keeps their
            // space, and positive shows them.
            toolbarVisible < 0 -> {
                mBinding.toolbar.visibility = View.GONE
                mBinding.helpLayout.visibility = View.GONE
            }

            toolbarVisible == 0 -> {
                mBinding.toolbar.invisible()
                mBinding.helpLayout.invisible()
            }

            else -> {
                mBinding.toolbar.visibility = View.VISIBLE
                mBinding.helpLayout.visibility = View.VISIBLE
            }
        }
        // Keeps up to 20 pages on each side of the current one alive instead of recreating them.
        mBinding.viewpager.offscreenPageLimit = 20
        mBinding.viewpager.adapter =
            object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun getItemCount(): Int {
                    return fragments.size
                }
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        mBinding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                // A back click only sets vipState to true on the view model; this fragment does
                // not navigate by itself.
                mModel.vipState.value = true
            }
        })
        logger.debug("adapter item 数量: ${mBinding.viewpager.adapter?.itemCount}")
        mBinding.viewpager.adjustPager()
        // The third and fourth arguments turn on auto-refresh on adapter changes and smooth
        // scrolling on tab clicks.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager, true, true, FusionTabConfigurator(this, mModel)).attach()
        //  默认选中第一个
        mBinding.tabLayout.apply {
            //  所有Tab样式修改
            addOnTabSelectedListener(TabStyleListener())
            //  设置第一个Tab
            getTabAt(0)?.let { selectTab(it, true) }
        }
        //  玩法监听
        mBinding.helpLayout.onClick {
            FusionGuideDialogFragment.newInstance("https://cdn.example/demo/demo_batch.mp4")
                .show(childFragmentManager, "TplistFusionGuideDialogFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
