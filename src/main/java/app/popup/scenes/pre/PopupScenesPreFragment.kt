/*
 * Shows a pre-scene page whose icon, texts and button label come from the activity-scoped
 * PopupScenesViewModel, then passes the scene's cached result to visibilityCallback. The result is
 * sent on a button click or after a timed delay, whichever comes first. The callback is cleared
 * after it is used, so only the first path reports. A finger guide overlay sits on the button once
 * it is laid out and is removed when the view is destroyed.
 */
package app.popup.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.fragment.base.BaseFragment
import app.lock.databinding.NfFragmentScenesPreBinding
import app.junk.model.BiCallback
import app.ad.delay.PopupScenesViewModel
import app.scan.EventLogger
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesPreFragment : BaseFragment<NfFragmentScenesPreBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Scoped to the activity, so this page reads the same scene and popup data as its host.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val fingerHelper by lazy {
        FingerHelper("n/l/scenes_btn_guide/images", "n/l/scenes_btn_guide/data.json", true, this)
    }
    /**
     * The host sets this before the page is entered. It is nulled after one result, so a later
     * click or timeout does nothing.
     */
    var visibilityCallback: BiCallback<Fragment, Boolean>? = null

    var fingerOverlay: View? = null

    override fun onPageEntered() {
        binding.preIcon.setImageResource(viewModel.scenes.getLayoutResId())
        binding.preTitleTv.text = viewModel.scenes.cachedData.warningTitle
        binding.preDescTv.text = viewModel.scenes.cachedData.warningDesc
        binding.preDeepCleanBtn.text = viewModel.scenes.cachedData.btnText

        // Show the finger guide on the button once it has been laid out
        binding.preDeepCleanBtn.doOnLayout {
            // If the fragment is hidden by layout time, no overlay is added and fingerOverlay
            // stays null.
            if (isVisible) {
                fingerOverlay = fingerHelper.showFingerAt(binding.rootLayout, binding.preDeepCleanBtn, sizeDp = 130f)
            }
        }

        binding.preDeepCleanBtn.setOnClickListener {
            EventLogger.logEventWithParams(
                viewModel.popupInfo.scenes,
                mapOf("function_win" to "use_click")
            )
            visibilityCallback?.onResult(this, viewModel.scenes.cachedData.result)
            visibilityCallback = null
        }

        // Continue automatically after the configured stay time
        lifecycleScope.launch() {
            // styleType is read as seconds, so 3 gives a 3000 ms wait.
            val delaySeconds = viewModel.popupInfo.styleType.toLong()
            delay(delaySeconds * 1000)
            visibilityCallback?.onResult(this@PopupScenesPreFragment, viewModel.scenes.cachedData.result)
            visibilityCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fingerOverlay is null here when no overlay was ever shown.
        fingerHelper.removeFromParent(fingerOverlay)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesPreBinding {
        return NfFragmentScenesPreBinding.inflate(inflater, container, false)
    }
}
