package com.mc.bririnex.view.fragments.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.init3.EventDispatcher
import app.tplist.viewmodel.TplTopicViewModel
import app.ui.binding.HotWordsBinding
import app.ui.fragment.base.BaseFragment
import app.ui.list.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import search.ui.KeysViewModelFactory
import search.ui.SearchItem
import search.ui.SearchKeysAdapter

/**
 * The search page's hot words (/tpl/fm/hot_words, shown by the search page while its box is
 * empty): the hot words of the search page's view model; a tapped word is searched.
 */
@Route(path = "/tpl/fm/hot_words")
class TplHotWordsFragment : BaseFragment<HotWordsBinding>() {

    /**
     * Activity scope shares the view model with the search page. It is lazy because
     * requireActivity needs the fragment attached.
     */
    private val viewModel: TplTopicViewModel by lazy {
        ViewModelProvider(requireActivity(), KeysViewModelFactory()).get(TplTopicViewModel::class.java)
    }

    private val adapter = MultiTypeAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HotWordsBinding =
        DataBindingUtil.inflate(inflater, LayoutIds.tplist_fragment_hot_words, container, false)

    override fun initView() {
        adapter.register(SearchItem::class.java, SearchKeysAdapter { item ->
            EventDispatcher.logError("Z_photo_search_hotword_click", mapOf("name" to item.text))
            // The tapped word leaves through the shared view model's toastMessage.
            viewModel.toastMessage.value = item.text
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // viewLifecycleOwner keeps a recreated view from adding a second observer.
        viewModel.tagListFlow.observe(viewLifecycleOwner, Observer { words ->
            adapter.items = words.orEmpty().map { SearchItem(it) }
            adapter.notifyDataSetChanged()
        })
    }
}
