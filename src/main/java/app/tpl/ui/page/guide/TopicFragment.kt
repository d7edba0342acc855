package app.tpl.ui.page.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.resource.Resource
import app.tplist.adapter.TopicAdapter
import app.tplist.viewmodel.GetTagListLambda
import app.tplist.viewmodel.TopicDetailViewModel
import app.ui.binding.TplistFragmentTopicBinding
import app.ui.fragment.base.BaseFragment
import com.mc.bririnex.entry.TopicEntity
import kotlinx.coroutines.launch

/**
 * The recommended topics page (推荐专区) of TopicActivity: pages of topics in two columns; tapping
 * a topic sets it on the activity's TopicDetailViewModel, which then shows that topic's templates.
 */
class TopicFragment : BaseFragment<TplistFragmentTopicBinding>() {

    val adapter: TopicAdapter by lazy { TopicAdapter(mutableListOf()) }

    private val viewModel: TopicDetailViewModel
        get() = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(TopicDetailViewModel::class.java)

    private val topicBinding: TplistFragmentTopicBinding
        get() = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TplistFragmentTopicBinding {
        return TplistFragmentTopicBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        topicBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = TemplateSpanSizeLookup(this@TopicFragment)
        }
        topicBinding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.topicHolder.value = adapter.data[position]
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }
        topicBinding.refreshLayout.setOnRefreshListener { load(true) }
        viewModel.topicListHolder.observe(viewLifecycleOwner, Observer<Resource<List<TopicEntity>?>> { state ->
            topicBinding.overlayView.visibility = View.GONE
            topicBinding.refreshLayout.finishRefresh()
            val list = state.data.orEmpty()
            when (state) {
                // Loaded is a first page, InProgress a further one, ResourceError the last.
                is Resource.Loaded -> {
                    adapter.setList(list)
                    adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.InProgress -> {
                    adapter.addData(list)
                    adapter.loadMoreModule.loadMoreComplete()
                }
                else -> {
                    if (adapter.data.isEmpty()) adapter.setList(list) else adapter.addData(list)
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        })
    }

    override fun initData() {
        topicBinding.overlayView.visibility = View.VISIBLE
        load(true)
    }

    private fun load(refresh: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch { GetTagListLambda(viewModel, refresh)() }
    }
}
