/*
 * Shows a morning check-in card whose contents come from a TopicStateHolder's sign info, with a
 * list fragment embedded below it. onViewReady wires the toolbar, card and share button, adds the
 * list once, and registers the sign-info observer before calling dailyAttendance to request data.
 * Each sign-info update fills the card texts, loads a rounded banner, and may open an attendance
 * dialog. Sharing renders the card into a bitmap and hands it to WxShareDialog through its
 * arguments.
 */
package com.mc.bririnex.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.wx.dialog.WxShareDialog
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import com.app.tplist.R
import app.ui.binding.MorningCardBinding as TplistFragmentDailyBinding
import app.guide.dialog.DailyAttendanceDialog
import template.model.SignInfo
import app.tpl.ui.page.guide.BririNexFragment
import app.tplist.viewmodel.TopicStateHolder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.log.VLog
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import app.init3.EventDispatcher
import com.tool.click.util.setOnSafeClickListener as setOnSafeClick
import ext.common.android.size.scaledValue

@Route(path = "/tpl/fm/daily")
class TplDailyFragment : BindingFragment<TplistFragmentDailyBinding>() {

    /**
     * Created lazily, on its first use in onViewReady.
     */
    private val viewModel by lazy { TopicStateHolder() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TplistFragmentDailyBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return TplistFragmentDailyBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewReady() {
        EventDispatcher.logError("Z_photo_morning_page_show")
        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                requireActivity().finish()
            }
        })

        // The handler only writes a log line, so a tap has no other effect.
        binding.morningCard.setOnSafeClick(block = MorningCardClickHandler)

        // Returning true consumes the long press, so the safe-click handler does not also fire for
        // the same gesture.
        binding.morningCard.setOnLongClickListener {
            EventDispatcher.logError("Z_photo_morning_page_poster_Press")
            sharePoster(this@TplDailyFragment)
            true
        }

        binding.share.setOnSafeClick {
            EventDispatcher.logError("Z_photo_morning_page_share_click")
            sharePoster(this@TplDailyFragment)
        }

        // After a view recreation the child manager can restore the embedded list into this
        // container, so adding only when it is empty prevents stacked duplicates.
        if (childFragmentManager.findFragmentById(binding.listContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding.listContainer.id, BririNexFragment().apply {
                    arguments = Bundle().apply {
                        putString("param_key", "1")
                        putInt("param_type", 2)
                        putBoolean("enable_guide", false)
                        putBoolean("enable_recommend", false)
                    }
                }, null)
                .commit()
        }

        viewModel.signLiveData.observe(viewLifecycleOwner, Observer<SignInfo> { info ->
            binding.morningCard.run {

                // sign time comes as "<date> <time>"
                info.getSignTime()?.split(" ")?.let {
                    // Only a value that splits into exactly two parts updates the labels; a null
                    // time or any other shape leaves the previous text.
                    if (it.size == 2) {
                        binding.recordDate.text = it[0]
                        binding.recordTime.text = it[1]
                    }
                }
                binding.recordRank.text = requireContext().getString(
                    R.string.tplist_get_up_early_than_tx, info.getNumText()
                )
                binding.aphorisms.text = info.getWords()
                binding.record.text = info.getLoginDay()
                // Pixel radius is the scaled value times the screen density: if scaledValue gives
                // 10 and density is 3.0, the corners get 30 px.
                val radius = (scaledValue(requireContext(), 10) *
                        requireContext().resources.displayMetrics.density).toInt()
                GlideApp.with(binding.banner)
                    .load(info.getWeekUrl())
                    .apply(RequestOptions().transform(RoundedCorners(radius)))
                    .into(binding.banner)
                // Logged on every emission the observer receives, not once per page.
                EventDispatcher.logError("Z_photo_morning_page_poster_show")
                // "2" and "3" open the attendance dialog with the morning flag set or cleared
                when (info.getDayStatus()) {
                    "1" -> {}
                    "2" -> showAttendanceDialog(true)
                    "3" -> showAttendanceDialog(false)
                    else -> {}
                }
            }
        })
        // Runs after the observer is registered, so the result reaches the card.
        viewModel.dailyAttendance()
    }

    override fun getViewModel(): BaseViewModel {
        return TopicStateHolder()
    }

    /**
     * Shown on the parent manager; the boolean reaches the dialog as "param_morning".
     */
    fun showAttendanceDialog(morning: Boolean) {
        DailyAttendanceDialog().apply {
            arguments = Bundle().apply {
                putBoolean("param_morning", morning)
            }
        }.show(parentFragmentManager, "TpListDailyAttendanceDialog")
    }

    /**
     * A single object implementing Function1, so it can be passed as the click block without
     * allocating a lambda per view.
     */
    private object MorningCardClickHandler : Function1<View, Unit> {
        override fun invoke(v: View) {
            VLog.scoped("tplist::").log("点击早安卡片")
        }
    }

    fun onDataReady() {

    }

    companion object {

        /**
         * drawToBitmap throws if the card has not been laid out yet, so this works only once the
         * view is measured, as when triggered from its clicks.
         */
        fun sharePoster(fragment: TplDailyFragment) {
            fragment.binding.morningCard.drawToBitmap().let { bitmap ->
                EventDispatcher.logError("Z_photo_morning_page_floating_show")
                val bundle = Bundle().apply {
                    putString("param_type", "0")
                    putParcelable("param_bitmap", bitmap)
                }
                WxShareDialog().apply {
                    arguments = bundle
                }.show(fragment.parentFragmentManager, null)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
