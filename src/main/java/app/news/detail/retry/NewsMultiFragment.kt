/*
 * Shows news as tabs in a view pager, each page a NewsSingleFragment, with a retry view for
 * reloading. loadArguments reads the type and source key, calls onCreate on the presenter the view
 * model finds for that source, and starts loadTab. loadTab either reuses cached tabs or fetches
 * them inside the view model's launch, then publishes the response on the view model's tabs
 * LiveData, which observeData hands to TabsObserver. onResume and onDestroyView forward to the
 * same presenter, and the default-type instance also clears the shared tab cache when its view is
 * destroyed.
 */
package app.news.detail.retry

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.junk.base.fragment.NewsListBaseFragment
import ad.log.Logger
import app.ad.news.model.NewsTab
import app.junk.model.LiveDataResponse
import net.fandroidnc.pbctsfun.R
import app.news.databinding.NewsFragmentNewsMultiBinding
import app.news.detail.observer.NewsSingleFragment
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentPagerAdapter

class NewsMultiFragment : NewsListBaseFragment<NewsFragmentNewsMultiBinding, NewsMultiViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Holds -1 only until loadArguments runs; after that it is the tab type this instance shows.
     */
    private var type: Int = -1
    private var from: String = ""

    /**
     * Created on first access and built on the child fragment manager, so the page fragments
     * belong to this fragment.
     */
    val pagerAdapter: NewsPagerAdapter by lazy { NewsPagerAdapter(childFragmentManager) }

    override fun loadArguments() {
        // getInt returns 0 when the key is missing, and 0 equals DEFAULT_TYPE, so a missing key
        // and missing arguments both take the default path.
        type = arguments?.getInt("key_type") ?: DEFAULT_TYPE
        from = arguments?.getString("key_from", "") ?: ""
        apiViewModel()
            .getPresenter(from)
            ?.onCreate()
        loadTab()
    }

    fun loadTab() {
        Logger.info("NewsMultiFragment", "loadTabStart: $this")
        // Shows the list and hides the retry view before each load, so a retry tap switches back
        // to the list state.
        binding.ListBinding.visibility = View.VISIBLE
        binding.retryBinding.retryView.visibility = View.GONE
        val viewModel = apiViewModel()
        // Keeps the field in a local, because inside the coroutine a new local named type shadows
        // it.
        val current = type
        viewModel.launch {
            val type = NewsCacheManager.instance.cacheKey
            val cacheList = NewsCacheManager.instance.tabList
            val response =
                if (type == NewsLoadManager.getInstance().sourceType && current == DEFAULT_TYPE && !cacheList.isNullOrEmpty()) {
                    LiveDataResponse(0, "success", cacheList)
                } else {
                    NewsLoadManager.getInstance()
                        .getCacheManager()
                        .fetchHotNews(current)
                }
            // The result is published whether it came from the cache or a fetch, and reaches the
            // observer registered in observeData.
            viewModel.tabs.value = response
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiViewModel().getPresenter(from)
            ?.onDestroy()
        // Only the default-type instance reads the cache in loadTab, so only that instance clears
        // it, by passing null.
        if (type == DEFAULT_TYPE) {
            NewsCacheManager.instance
                .load(null)
        }
    }

    override fun onResume() {
        super.onResume()
        apiViewModel().getPresenter(from)
            ?.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun observeData() {
        apiViewModel().tabs.observe(viewLifecycleOwner, TabsObserver(this))
    }

    override fun setupViews() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.pager
        // Selecting a tab moves the pager to the same position, and setupWithViewPager also takes
        // page titles and count from the adapter.
        val tabListener = ViewPagerTabListener(viewPager)
        tabLayout.addOnTabSelectedListener(tabListener)
        binding.tabLayout
            .setupWithViewPager(binding.pager)
        binding.retryBinding.retryView
            .setOnClickListener(RetryClickListener(this))
    }

    override fun createViewModel(): NewsMultiViewModel {
        return ViewModelProvider(
            viewModelStore,
            NewsMultiViewModelFactory()
        ).get(NewsMultiViewModel::class.java)
    }

    inner class NewsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Stays null until tabs are assigned, and getCount reports 0 pages until then.
         */
        var fragments: List<NewsTab>? = null

        override fun getItem(position: Int): Fragment {
            return NewsSingleFragment.newInstance(
                from,
                fragments?.get(position)
            )
        }

        override fun getCount(): Int {
            return fragments?.size ?: 0
        }
    }

    class ViewPagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored, so the pager does not move.
            if (tab == null) return

            val position = tab.position

            viewPager.currentItem = position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
