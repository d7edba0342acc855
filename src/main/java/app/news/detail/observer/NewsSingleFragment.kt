/*
 * Shows one news tab as a list with pull-to-refresh and load-more. newInstance stores the source
 * key and optional tab in the arguments, and initData reads them back before starting the first
 * load. The view model's refresh and load-more LiveData are watched through observer objects, and
 * the refresh, load-more and error-click listeners each get this fragment. Both viewModel and
 * binding are cast to concrete types throughout, so createViewModel must yield NewsSingleViewModel
 * and the layout must inflate NewsFragmentNewsSingleBinding.
 */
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
import net.fandroidnc.pbctsfun.R
import ads.news.binding.bindNewsAds
import ads.news.binding.bindSourceAds
import app.news.databinding.NewsFragmentNewsSingleBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

class NewsSingleFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {

    /**
     * Built on first access and reads from and the view model. If it is touched before initData
     * sets from, the ads are bound with an empty source key.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply { 
            bindSourceAds(requireActivity(), this, from)
            bindNewsAds(requireActivity(), this, (viewModel as NewsSingleViewModel).getTabConfig(from))
        }
    }
    @JvmField var from: String = ""
    @JvmField var newsTab: NewsTab? = null
    /**
     * Tells the listener registered for from that data loaded (skipped when none is found), hides
     * the error view, shows the spinner and requests a refresh of newsTab.
     */
    fun loadNews() {
        val listener = (viewModel as NewsSingleViewModel).getTabConfig(from)
        listener?.onDataLoaded()
        (binding as NewsFragmentNewsSingleBinding).layoutError.errorView.visibility = View.GONE
        // The spinner is set only when it is not already showing, such as when a pull gesture
        // started this load.
        if (!(binding as NewsFragmentNewsSingleBinding).refreshLayout.isRefreshing) (binding as NewsFragmentNewsSingleBinding).refreshLayout.isRefreshing = true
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
        vm.newsLiveData.observe(viewLifecycleOwner, RefreshEndObserver(this))
        vm.loadMoreLiveData.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    /**
     * Keys must match those written in newInstance. Runs once the view exists (loading needs the binding).
     */
    override fun initData() {
        // A missing bundle or key both leave from as an empty string.
        from = arguments?.getString("key_from", "") ?: ""

        // The untyped getParcelable is deprecated on newer APIs, hence the suppression. An absent
        // tab leaves newsTab null.
        @Suppress("DEPRECATION")
        newsTab = arguments?.getParcelable<NewsTab>("news_tab")
        loadNews()
    }

    override fun initViews() {
        (binding as NewsFragmentNewsSingleBinding).layoutError.errorView.visibility = View.GONE

        (binding as NewsFragmentNewsSingleBinding).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        (binding as NewsFragmentNewsSingleBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as NewsFragmentNewsSingleBinding).recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))

        (binding as NewsFragmentNewsSingleBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))

        (binding as NewsFragmentNewsSingleBinding).refreshLayout.setOnLoadMoreListener(LoadMoreCallback(this))
        (binding as NewsFragmentNewsSingleBinding).layoutError.errorView.setOnClickListener(ReloadClickListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this@NewsSingleFragment,
            NewsSingleViewModelFactory()
        ).get(NewsSingleViewModel::class.java)
    }

    companion object {
        /**
         * Starting value of the view model's pageCounter.
         */
        const val INITIAL_PAGE = 0

        fun newInstance(from: String, tab: NewsTab? = null): NewsSingleFragment {
            val bundle = Bundle()
            bundle.putString("key_from", from)
            // The tab key is written only for a non-null tab, so initData reads back null when
            // none was given.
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
