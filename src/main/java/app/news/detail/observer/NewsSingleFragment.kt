package app.news.detail.observer

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseViewModel
import app.base.mvvm.ui.fragment.BaseFragment
import app.ad.news.model.NewsTab
import app.support.util.ThemeUtil
import app.modules.impl.news.R
import app.modules.impl.news.ads.bindNewsAds
import app.modules.impl.news.ads.bindSourceAds
import app.modules.impl.news.databinding.ClipsMusicFragment
import androidx.recyclerview.widget.DividerItemDecoration
import o00000oO.oOO0.oo00OO0.oOOo000.o0oOoOO0.oOO0

class NewsSingleFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {

    /**
     * Built on first access, so readArguments must have set from before anything touches the
     * adapter; earlier access binds ads with the default from.
     */
    val adapter by lazy {
        oOO0().apply { 
            bindSourceAds(requireActivity(), this, from)
            bindNewsAds(requireActivity(), this, (viewModel as NewsSingleViewModel).getTabConfig(from))
        }
    }
    private var from: String = ""
    private var newsTab: NewsTab? = null
    fun loadNews() {
        // The tab listener may be null, in which case no onDataLoaded callback runs before the
        // request.
        val listener = (viewModel as NewsSingleViewModel).getTabConfig(from)
        listener?.onDataLoaded()
        (binding as ClipsMusicFragment).layoutError.errorView.visibility = View.GONE
        // Turns the refresh indicator on only when it is not already showing.
        if (!(binding as ClipsMusicFragment).refreshLayout.refreshing) (binding as ClipsMusicFragment).refreshLayout.isRefreshing = true
        (viewModel as NewsSingleViewModel).requestNews(
            isRefresh = true,
            tab = newsTab
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_single
    }

    override fun observeViewModel() {
        val vm = (viewModel as NewsSingleViewModel)
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and never reach a
        // dead binding.
        vm.newsLiveData.observe(viewLifecycleOwner, RefreshEndObserver(this))
        vm.loadMoreLiveData.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    /**
     * Keys must match those written in newInstance.
     */
    override fun readArguments() {
        from = arguments?.getString("key_from", "") ?: ""

        // The untyped getParcelable is deprecated on newer Android in favour of the class-taking
        // overload.
        @Suppress("DEPRECATION")
        newsTab = arguments?.getParcelable<NewsTab>("news_tab")
        // Loading starts here and touches binding and viewModel, so both must exist before
        // readArguments runs.
        loadNews()
    }

    override fun initViews() {
        (binding as ClipsMusicFragment).layoutError.errorView.visibility = View.GONE

        (binding as ClipsMusicFragment).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeUtil.getPrimaryColor(requireContext())))
        (binding as ClipsMusicFragment).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as ClipsMusicFragment).recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))

        (binding as ClipsMusicFragment).refreshLayout.setOnRefreshListener(RefreshListener(this))

        (binding as ClipsMusicFragment).refreshLayout.setOnLoadListener(LoadMoreCallback(this))
        (binding as ClipsMusicFragment).layoutError.errorView.setOnClickListener(ReloadClickListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment so the view model survives configuration changes; the factory is
        // needed because the constructor takes a NewsModule.
        return ViewModelProvider(
            this@NewsSingleFragment,
            NewsSingleViewModelFactory()
        ).get(NewsSingleViewModel::class.java)
    }

    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Arguments go through a Bundle so they survive fragment recreation; a null tab leaves no
         * news_tab key, and loading then falls back to the default tab.
         */
        fun newInstance(from: String, tab: NewsTab? = null): NewsSingleFragment {
            val bundle = Bundle()
            bundle.putString("key_from", from)
            tab?.let {
                bundle.putParcelable("news_tab", it)
            }
            val fragment =
                NewsSingleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
