/*
 * Shows a battery warning screen built from the cached scene data in the activity-scoped
 * PopupScenesViewModel. For states 17 and 23 it colours part of the description red, and it
 * reports taps on either button to resultCallback. A finger guide is placed over the main button
 * once that button has been laid out. This happens either at once or later through
 * ScenesLayoutListener, and onDestroyView removes the guide.
 */
package app.scenes.battery.pre

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.fragment.base.BaseFragment
import app.junk.model.TriCallback
import app.awake.Battery
import app.lock.databinding.NfFragmentScenesBatrryPreBinding
import app.ad.delay.PopupScenesViewModel
import app.text.helpers.TextHelper
import com.tz.scenes.utils.FingerHelper

class BatteryPreFragment : BaseFragment<NfFragmentScenesBatrryPreBinding>() {
    /**
     * The fragment calls this with itself, then true for the main button or false for the second
     * button, then -1. While it is null, taps do nothing.
     */
    var resultCallback: TriCallback<Fragment, Boolean, Int>? = null
    /**
     * Holds the view returned by showFingerAt, set either here or by ScenesLayoutListener, so that
     * onDestroyView can remove it. It stays null if no guide was shown.
     */
    var guideView: View? = null

    val viewModel by lazy {
        // Scoped to the activity, so this fragment reads the same scenes object as the activity's
        // other fragments.
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }
    val fingerHelper by lazy {
        FingerHelper("n/l/scenes_btn_guide/images", "n/l/scenes_btn_guide/data.json", true, this)
    }

    override fun onPageEntered() {
    }

    override fun bindUi() {
        val type = viewModel.scenes.cachedData.state
        val text = viewModel.scenes.cachedData.warningDesc.toString()
        // State 17 appends the current battery level and colours only the number and "%". For
        // example, text "Battery " with level 15 gives "Battery 15%", and the span 8..11 covers
        // "15%".
        if (type == 17) {
            val currentCapacity: Int = Battery.state.level
            val textNeed = "$text$currentCapacity%"
            val builder = SpannableString(textNeed)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA0E07")),
                text.length,
                textNeed.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.preDescTv.text = builder
        } else if (type == 23) {
            // Offset 8 is the length of the fixed prefix, and the end adds 1 for the "%". For
            // example, text "12" colours 8..11, which is "12%". These offsets rely on textNeed
            // following the prefix directly.
            val textNeed = "$text%电量"
            val allStrings = TextHelper.concatTwoStrings("近30分钟下降了", textNeed)
            val builder = SpannableString(allStrings)
            // 高亮 "30" 与下降的百分比
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA0E07")), 1, 3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA0E07")), 0 + 8, text.length + 8 + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.preDescTv.text = builder
        } else binding.preDescTv.text = text
        val scenes = viewModel.scenes
        val iconRes = scenes.getLayoutResId()
        binding.preIconIv.setImageResource(iconRes)
        binding.preTitleTv.text = scenes.cachedData.warningTitle
        binding.preDeepCleanBtn.text = scenes.cachedData.btnText
        val getSecondText = scenes.cachedData.actionText
        // isEmpty is true for both null and "", and either one hides the second button.
        if (TextUtils.isEmpty(getSecondText)) {
            binding.preSecondBtn.visibility = View.GONE
        } else {
            binding.preSecondBtn.visibility = View.VISIBLE
            binding.preSecondBtn.text = getSecondText
        }
        val deepCleanBtnView = binding.preDeepCleanBtn
        // The guide is placed now only if the button already has final bounds. Otherwise a
        // one-shot listener waits for the next layout pass.
        if (deepCleanBtnView.isLaidOut && !deepCleanBtnView.isLayoutRequested) {
            // If the fragment is not visible, no guide is shown and no listener is added, so the
            // guide is not retried later.
            if (isVisible) {
                val show = fingerHelper.showFingerAt(
                    binding.rootLayout,
                    binding.preDeepCleanBtn,
                    sizeDp = 130f
                )
                guideView = show
            }
        } else {
            deepCleanBtnView.addOnLayoutChangeListener(ScenesLayoutListener(this))
        }
        binding.preDeepCleanBtn.setOnClickListener {
            resultCallback?.onResult(this, true, -1)
        }
        binding.preSecondBtn.setOnClickListener {
            resultCallback?.onResult(this, false, -1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down and passes guideView even when it is null, which
        // happens when no guide was ever shown.
        fingerHelper.removeFromParent(guideView)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NfFragmentScenesBatrryPreBinding {
        return NfFragmentScenesBatrryPreBinding.inflate(inflater, container, false)
    }

}
