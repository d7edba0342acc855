/*
 * Shows the emojis of one title in a vertical pager, starting from the emoji and page passed
 * through ArgumentsHolder. setupViews finishes the activity when no emoji was passed. Otherwise it
 * wires the toolbar, pager, list observer and the save and share buttons, while loadData asks the
 * view model for the starting page. The page-change callback keeps the toolbar title in step with
 * the selected item, asks for more data at either end of the loaded list, and switches the bottom
 * tip by comparing the position with the view model's count. Save and share read the URL of the
 * item at the pager's current index and hand it to the view model with a consumer bound to this
 * fragment.
 */
package com.torvenia.qp.module_emoji.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import ad.log.Logger
import app.ui.fragment.base.BaseFragment
import app.common.core.data.args.ArgumentsHolder
import app.emoji.feature.main.R
import app.emoji.adapter.EmojiDetailAdapter
import app.emoji.fragment.listener.EmojiListObserver
import app.emoji.fragment.listener.SaveResultConsumer
import app.emoji.fragment.listener.ShareImageConsumer
import app.ui.databinding2.SaveShareBinding as EmojiFragmentDetailBinding
import app.emoji.detail.EmojiDetailViewModel
import app.model2.EmojiItem as EmojiDto
import app.api.service.AmazingApi as EmojiService
import app.ui.common.setLightStatusBar
import app.loading.dialog.LoadingDialogFragment
import app.init3.EventTracker
import app.track.core.event.config.ShareConfig
import com.tool.click.util.setOnSafeClickListener as setOnViewClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.wxsdk.WXManager

@Route(path = "/emoji/fm/detail")
class EmojiDetailFragment : BaseFragment<EmojiFragmentDetailBinding>() {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var emojiService: EmojiService? = null

    val logger by lazy { Logger.tag("Emoji:Detail:") }

    // 跳转页面
    private val pageNumber by lazy {
        (ArgumentsHolder.getInstance().getArgument("page") as Int?) ?: 1
    }

    // emoji item
    val emojiItem by lazy {
        // Null when no "emoji" argument was stored, in which case setupViews finishes the
        // activity.
        ArgumentsHolder.getInstance().getArgument("emoji") as EmojiDto?
    }

    val viewModel by lazy {
        // The view model is scoped to this fragment, and NewInstanceFactory builds it through its
        // no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[EmojiDetailViewModel::class.java]
    }

    /**
     * Built on first use from viewLifecycleOwner, so it must not be touched before the fragment's
     * view exists, or that getter throws.
     */
    val adapter by lazy { EmojiDetailAdapter(viewLifecycleOwner) }

    // the loading dialog shown while an emoji is saved
    var loadingDialog: LoadingDialogFragment? = null

    private val wxManager by lazy { WXManager(requireContext(), viewLifecycleOwner) }

    override fun onInitData() {
        // ignore it
    }

    /**
     * Does nothing without a titleId; this is the only call that passes the page number from the
     * arguments, while the paging callback passes null.
     */
    override fun loadData() {
        emojiItem?.titleId?.let {
            logger.d("titleId: $it, page: $pageNumber")
            viewModel.loadEmojis(it, false, pageNumber)
        }
    }

    /**
     * Reads adapter and binding only when a page is selected, so it relies on both being set up by
     * then.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

            // 设置title
            val dto = adapter.data[position]
            logger.d("当前选中: $position, dto: $dto")
            dto.emojiName?.let {
                binding.toolbar.setTitle(it)
            }

            // Reaching the first item calls loadEmojis with true and no page.
            if (position == 0) {
                emojiItem?.titleId?.also {
                    viewModel.loadEmojis(it, true, null)
                }
            }

            // 加载更多
            if (adapter.data.lastIndex == position) {
                // Selecting the last loaded item, e.g. position 19 of 20 items, calls loadEmojis
                // with false and no page.
                emojiItem?.titleId?.also {
                    viewModel.loadEmojis(it, false, null)
                }
            }

            // 底部提示文案
            if (viewModel.pageState.currentEmojiCount - 1 == position) {
                // Matches only on the final emoji, e.g. count 30 and position 29, so the end tip
                // replaces the load-more view.
                binding.tipsText.text = getString(R.string.emoji_already_reach_end_tx)
                binding.loadMoreView.visibility = View.GONE
            } else {
                binding.tipsText.text = getString(R.string.emoji_load_more_tx)
                binding.loadMoreView.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // The callback is a field of the fragment, so it is detached from the pager before the
        // view is torn down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    override fun setupViews() {
        val currentItem = emojiItem
        // Without an emoji there is nothing to show, so the host activity is closed and no views
        // are wired.
        if (null == currentItem) {
            requireActivity().finish()
            return
        } else {
            currentItem.emojiName?.let { type ->
                EventTracker.dispatch("Z_photo_emoji_show", mapOf("type" to type))
            }
        }

        setLightStatusBar(requireActivity(), true)

        currentItem.emojiName?.let {
            binding.toolbar.setTitle(it)
        }

        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                requireActivity().finish()
            }
        })

        with(binding.viewPager) {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // The qualified this is needed because inside with, a bare adapter would refer to
            // ViewPager2's own property.
            adapter = this@EmojiDetailFragment.adapter
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        viewModel.listDataSet.observe(this, EmojiListObserver(this))

        binding.saveLayout.setOnViewClick {
            // 上报
            emojiItem?.emojiName?.let { type ->
                EventTracker.dispatch("Z_photo_emoji_save", mapOf("type" to type))
            }

            // A null emojiUrl on the current item skips the download.
            adapter.data[binding.viewPager.currentItem].emojiUrl?.also {
                viewModel.downloadImage(requireContext(), it, SaveResultConsumer(this@EmojiDetailFragment))
            }
        }

        with(binding.shareLayout) {
            // The share button is shown only when ShareConfig reports sharing as enabled.
            visibility = if (ShareConfig.isShareEnabled()) View.VISIBLE else View.GONE
        }

        with(binding.shareLayout) {
            setOnViewClick {
                emojiItem?.emojiName?.let { type ->
                    EventTracker.dispatch("Z_photo_emoji_wecat", mapOf("type" to type))
                }

                adapter.data[binding.viewPager.currentItem].emojiUrl?.also {
                    viewModel.shareEmoji(
                        requireContext(),
                        it,
                        ShareImageConsumer(this@EmojiDetailFragment)
                    )
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment's container attaches the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EmojiFragmentDetailBinding =
        EmojiFragmentDetailBinding.inflate(inflater, container, false)

}
