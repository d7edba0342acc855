package com.mc.bririnex.view.fragments.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.tplist.viewmodel.TplTopicViewModel
import app.ui.binding.RecyclerBinding
import app.ui.fragment.base.BaseFragment
import app.ui.list.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import search.ui.RelatedAdapter
import search.ui.RelatedViewModelFactory
import search.ui.SearchItem

/**
 * The search page's related words (/tpl/fm/related_words, shown while the box holds text): the
 * template titles related to the typed text; a tapped one is searched.
 */
@Route(path = "/tpl/fm/related_words")
class TplRelatedWordsFragment : BaseFragment<RecyclerBinding>() {

    /**
     * If the activity already holds a TplTopicViewModel (say from KeysViewModelFactory), that
     * instance is returned and this factory is unused.
     */
    private val viewModel: TplTopicViewModel by lazy {
        ViewModelProvider(requireActivity(), RelatedViewModelFactory()).get(TplTopicViewModel::class.java)
    }

    private val adapter = MultiTypeAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
        DataBindingUtil.inflate(inflater, LayoutIds.tplist_fragment_related, container, false)

    override fun initView() {
        adapter.register(SearchItem::class.java, RelatedAdapter { item ->
            viewModel.toastMessage.value = item.text
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.topicListFlow.observe(viewLifecycleOwner, Observer { words ->
            adapter.items = words.orEmpty().mapNotNull { it.tempTitle }.distinct().map { SearchItem(it) }
            adapter.notifyDataSetChanged()
        })
    }
}
