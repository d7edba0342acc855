/*
 * Shows the emoji home page as a refreshable list that pages through the adapter's load-more
 * module. loadData requests the home data, and homeLiveData delivers it to an observer object
 * built with this fragment. Refresh, load-more and item clicks go to listener classes that also
 * receive the fragment. Show and back events are dispatched without parameters, and back finishes
 * the host activity.
 */
package com.torvenia.qp.module_emoji.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.common.widgets.CommonToolbar

import app.base.ui.BindingFragment
import app.base.kv.KvLite
import app.emoji.adapter.EmojiHomeAdapter
import app.emoji.fragment.listener.EmojiHomeDataObserver
import app.emoji.fragment.listener.EmojiPageClickListener
import app.emoji.fragment.listener.EmojiHomeLoadMoreListener
import app.emoji.fragment.listener.EmojiHomeRefreshListener
import app.ui.databinding2.RefreshListBinding as EmojiFragmentHomeBinding
import app.emoji.detail.EmojiHomeViewModel
import app.init3.EventDispatcher
import app.ui.common.setLightStatusBar

@Route(path = "/emoji/fm/home")
class EmojiHomeFragment : BindingFragment<ViewDataBinding>() {

    companion object {
        const val initialIndex = 0
    }

    val viewModel: EmojiHomeViewModel by lazy {
        // NewInstanceFactory needs a no-argument constructor in EmojiHomeViewModel; the instance
        // is scoped to this fragment.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[EmojiHomeViewModel::class.java]
    }

    private val store by lazy(TagProvider.instance)

    val adapter: EmojiHomeAdapter by lazy {
        // Lazy so viewLifecycleOwner is read only after a view exists; reading adapter earlier
        // would throw.
        EmojiHomeAdapter(viewLifecycleOwner)
    }

    override fun loadData() {
        // Unlike the list fragment, no route argument is needed, so the request is always sent.
        viewModel.requestHome(true)
    }

    override fun onReset() {}

    override fun initView() {
        EventDispatcher.dispatch("Z_photo_emoji_page_show")

        setLightStatusBar(requireActivity(), true)

        (binding as EmojiFragmentHomeBinding).toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                EventDispatcher.dispatch("Z_photo_emoji_page_cancel")
                requireActivity().finish()
            }
        })

        (binding as EmojiFragmentHomeBinding).recyclerView.adapter = adapter
        // Unlike the list fragment, no span-size lookup or scroll listener is set here.
        adapter.setOnItemClickListener(EmojiPageClickListener(this))

        // Refresh layout flags and listener are set through the layout's own fields
        (binding as EmojiFragmentHomeBinding).refreshLayout.run {
            setEnableRefresh(true)
            // Refresh stays with the refresh layout, while paging comes from the adapter's
            // load-more module.
            setEnableLoadMore(false)
            setOnRefreshListener(EmojiHomeRefreshListener(this@EmojiHomeFragment))
        }

        adapter.loadMoreModule.run {
            // Load-more fires once scrolling comes within 5 items of the end of the list.
            preLoadNumber = 5
            setOnLoadMoreListener(EmojiHomeLoadMoreListener(this@EmojiHomeFragment))
            isAutoLoadMore = true
            // A first page that does not fill the screen will not start load-more by itself.
            isEnableLoadMoreIfNotFullPage = false
        }

        viewModel.homeLiveData.observe(this, EmojiHomeDataObserver(this))

        (binding as EmojiFragmentHomeBinding).toTopButton.setOnClickListener {
            (binding as EmojiFragmentHomeBinding).recyclerView.scrollToPosition(initialIndex)
        }
    }

    /**
     * Every binding cast in initView assumes this RefreshListBinding type. It is inflated without
     * being attached to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        EmojiFragmentHomeBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private class TagProvider : () -> Any? {

        companion object {
            val instance = TagProvider()
        }

        override fun invoke() = KvLite.buildKey("Emoji", "Home", "")
    }

}
