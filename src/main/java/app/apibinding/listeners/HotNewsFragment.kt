package app.apibinding.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.ad.news.model.NewsItem
import app.apibinding.databinding.FragmentApiBindingBinding
import app.junk.model.ResultConsumer
import app.news.data.NewsConfigHolder
import app.news.model.NativeAdEntity
import com.drakeet.multitype.MultiTypeAdapter
import news.feed.adapter.NewsAdAdapter
import news.feed.adapter.NewsContainerDelegate
import news.feed.adapter.NewsImageAdapter
import news.feed.adapter.NewsItemAdapter
import news.feed.adapter.NewsVideoAdapter
import news.feed.adapter.ThreeImageNewsAdapter
import sdk.feature.base.log.config.Logs

/**
 * 热点列表页（HotNewsActivity 承载）：按关键词加载百度热榜新闻，下拉刷新、上拉加载更多，
 * 列表中按间隔插入 "news_landing" 广告。参数：from（来源）、keyword（关键词）。
 */
class HotNewsFragment : Fragment() {

    lateinit var binding: FragmentApiBindingBinding

    val viewModel: HotNewsViewModel by lazy {
        ViewModelProvider(this, HotNewsViewModelFactory)[HotNewsViewModel::class.java]
    }

    val feedAdapter: FeedAdapter by lazy { FeedAdapter() }

    private object HotNewsViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HotNewsViewModel(NewsConfigHolder()) as T
    }

    /** Ad results of the inserted list ads; they only get logged. */
    private object AdResultLogger : ResultConsumer<AdResult<AdItem>> {
        override fun accept(result: AdResult<AdItem>) {
            Logs.logger.info("ApiBindingFragment", "ad:${result.item?.name} status:${result.status}")
        }
    }

    /** The list adapter: news rows by type and image count, and the inserted ads. */
    inner class FeedAdapter : MultiTypeAdapter() {

        init {
            val from = arguments?.getString("from").orEmpty()
            register(NativeAdEntity::class, NewsContainerDelegate(this@HotNewsFragment, AdResultLogger))
            register(NewsItem::class).to(
                NewsImageAdapter(from),
                ThreeImageNewsAdapter(from),
                NewsVideoAdapter(from),
                NewsAdAdapter(from),
                NewsItemAdapter(from)
            ).withKotlinClassLinker { _, item ->
                when (item.type) {
                    3 -> NewsVideoAdapter::class
                    4 -> NewsAdAdapter::class
                    else -> when (item.imgList?.size ?: 0) {
                        in 3..Int.MAX_VALUE -> ThreeImageNewsAdapter::class
                        in 1..Int.MAX_VALUE -> NewsImageAdapter::class
                        else -> NewsItemAdapter::class
                    }
                }
            }
        }

        fun setNewData(list: List<Any>) {
            items = ArrayList(list)
            notifyDataSetChanged()
        }

        fun addData(list: List<Any>) {
            val start = items.size
            items = items + list
            notifyItemRangeInserted(start, list.size)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApiBindingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keyword = arguments?.getString("keyword").orEmpty()
        viewModel.keyword = keyword
        viewModel.query = keyword
        binding.titleView.text = keyword
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.finishView.setOnClickListener(FinishClickListener(this))
        binding.emptyLayout.emptyView.setOnClickListener(RefreshClickListener(this))
        binding.refreshLayout.setOnRefreshListener(HotNewsRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(RefreshDoneListener(this))
        viewModel.newsData.observe(viewLifecycleOwner, ApiDataObserver(this))
        viewModel.newsAppendData.observe(viewLifecycleOwner, LoadMoreObserver(this))
        refresh()
    }

    /** Reloads the first page. */
    fun refresh() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        viewModel.loadHotNews(true)
    }
}
