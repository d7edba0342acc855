/*
 * Shows a refreshable, paged grid of emoji items for the title id read from route arguments.
 * loadData asks the view model for the first page, and the result comes back through
 * resultLiveData to an observer object built with this fragment. Refresh, load-more, item clicks,
 * span sizes and scrolling are each handed to a listener class that also receives the fragment.
 * Show and back events are dispatched with the type, and back closes the whole host activity.
 */
package com.torvenia.qp.module_emoji.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.common.widgets.CommonToolbar

import app.base.ui.BindingFragment
import app.common.core.data.args.ArgumentsHolder
import app.emoji.adapter.EmojiArrAdapter
import app.emoji.fragment.listener.EmojiArrDataObserver
import app.emoji.fragment.listener.EmojiArrItemClickListener
import app.emoji.fragment.listener.EmojiArrLoadMoreListener
import app.emoji.fragment.listener.EmojiArrRefreshListener
import app.emoji.fragment.listener.EmojiArrScrollListener
import app.emoji.fragment.listener.EmojiArrSpanSizeLookup
import app.ui.databinding2.RefreshListStubBinding as EmojiFragmentArrBinding
import app.emoji.detail.EmojiArrViewModel
import app.init3.EventDispatcher
import app.ui.common.setLightStatusBar

@Route(path = "/emoji/fm/list")
class EmojiArrFragment : BindingFragment<ViewDataBinding>() {

    companion object {
        /**
         * Adapter position the to-top button scrolls to, which is the first item.
         */
        const val initialIndex = 0
    }

    /**
     * Title id resolved once on first access; when it is null no request is made and no analytics
     * event is sent.
     */
    val type by lazy(TitleProvider.titleIdProvider)
    /**
     * Toolbar title from the same arguments; when null the toolbar keeps the title from its
     * layout.
     */
    private val title by lazy(TitleProvider.emojiTitleProvider)

    /**
     * NewInstanceFactory needs a no-argument constructor in EmojiArrViewModel; the instance is
     * scoped to this fragment.
     */
    val viewModel: EmojiArrViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[EmojiArrViewModel::class.java]
    }

    /**
     * Lazy so viewLifecycleOwner is read only after a view exists; touching adapter before
     * onCreateView would throw.
     */
    val adapter: EmojiArrAdapter by lazy {
        EmojiArrAdapter(viewLifecycleOwner)
    }

    override fun loadData() {
        type?.let {
            // The result is not returned here but published on resultLiveData, which initView
            // observes.
            viewModel.requestArr(it, true)
        }
    }

    override fun onReset() {}

    override fun initView() {
        type?.let {
            EventDispatcher.dispatch(
                "Z_photo_emojicompilation_page_show", mapOf("type" to it)
            )
        }

        setLightStatusBar(requireActivity(), true)

        // binding is typed as ViewDataBinding, so each use casts to the class inflateBinding
        // creates; the casts hold only while both name the same binding.
        title?.let { (binding as EmojiFragmentArrBinding).toolbar.setTitle(it) }
        (binding as EmojiFragmentArrBinding).toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                type?.let {
                    EventDispatcher.dispatch(
                        "Z_photo_emojicompilation_page_cancel", mapOf("type" to it)
                    )
                }

                requireActivity().finish()
            }
        })

        (binding as EmojiFragmentArrBinding).recyclerView.adapter = adapter
        adapter.setOnItemClickListener(EmojiArrItemClickListener(this))
        adapter.setGridSpanSizeLookup(EmojiArrSpanSizeLookup(this))
        (binding as EmojiFragmentArrBinding).recyclerView.addOnScrollListener(EmojiArrScrollListener(this))

        // Refresh layout flags and listener are set through the layout's own fields
        (binding as EmojiFragmentArrBinding).refreshLayout.run {
            setEnableRefresh(true)
            // Paging is driven by the adapter's load-more module below, so the refresh layout
            // handles only pull-to-refresh.
            setEnableLoadMore(false)
            setOnRefreshListener(EmojiArrRefreshListener(this@EmojiArrFragment))
        }

        adapter.loadMoreModule.run {
            // Load-more fires once scrolling comes within 5 items of the end of the list.
            preLoadNumber = 5
            setOnLoadMoreListener(EmojiArrLoadMoreListener(this@EmojiArrFragment))
            isAutoLoadMore = true
            // A first page too short to fill the screen does not trigger load-more on its own.
            isEnableLoadMoreIfNotFullPage = false
        }

        viewModel.resultLiveData.observe(this, EmojiArrDataObserver(this))

        (binding as EmojiFragmentArrBinding).toTopButton.setOnClickListener {
            (binding as EmojiFragmentArrBinding).recyclerView.scrollToPosition(initialIndex)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        EmojiFragmentArrBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Reads a route argument: index 0 is the emoji title, index 1 the title id
    private class TitleProvider(private val index: Int) : () -> String? {

        companion object {
            val titleIdProvider = TitleProvider(1)
            val emojiTitleProvider = TitleProvider(0)
        }

        /**
         * Only indexes 0 and 1 map to argument keys; any other throws. A missing argument casts to
         * null, while a non-String value throws ClassCastException.
         */
        override fun invoke(): String? {
            return when (index) {
                0 -> ArgumentsHolder.getInstance().getArgument("emojiTitle") as String?
                1 -> ArgumentsHolder.getInstance().getArgument("titleId") as String?
                else -> throw NullPointerException()
            }
        }
    }
}
