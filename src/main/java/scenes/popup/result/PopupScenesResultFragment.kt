/*
 * Shows the result screen of a scenes popup, reading its data from an activity-scoped
 * PopupScenesViewModel. initData logs a show event, plays a bundled Lottie animation and fills the
 * title and description from the cached scenes data. It also starts a timer that reports dismissal
 * through dismissCallback.
 */
package scenes.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.delay.PopupScenesViewModel
import app.ui.fragment.base.BaseFragment
import app.junk.model.BiCallback
import app.lock.databinding.NfFragmentScenesResultBinding
import app.scan.EventLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesResultFragment : BaseFragment<NfFragmentScenesResultBinding>() {
    companion object {
        const val EVENT_SCENES_POPUP_SHOW = "function_result"
        const val VALUE_SCENES_POPUP_SHOW = "result_show"
    }

    /**
     * Scoped to the activity, so it shares the instance other screens there filled in. lazy waits
     * to call requireActivity until first use, after the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    var dismissCallback: BiCallback<Fragment, Boolean>? = null

    override fun initData() {
        EventLogger.logEventWithParams(
            viewModel.popupInfo.scenes,
            mapOf(EVENT_SCENES_POPUP_SHOW to VALUE_SCENES_POPUP_SHOW)
        )
        // Dismiss once the configured delay (in seconds) has passed
        lifecycleScope.launch {
            // fallbackStyle is taken as seconds, so 3 gives a 3000 ms wait. The coroutine is
            // cancelled with the fragment's lifecycle, so no callback fires after it is destroyed.
            delay(viewModel.popupInfo.fallbackStyle * 1000L)
            dismissCallback?.onResult(this@PopupScenesResultFragment, true)
            // Cleared so the fragment stops holding the listener once it has reported.
            dismissCallback = null
        }
        binding.lottieView.apply {
            setImageAssetsFolder("n/l/scenes_finish2/images")
            setAnimation("n/l/scenes_finish2/data.json")
            playAnimation()
        }
        viewModel.scenes.cachedData.apply {
            binding.resultTitleTv.text = landingTitle
            binding.resultDescTv.text = landingDesc
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NfFragmentScenesResultBinding =
        NfFragmentScenesResultBinding.inflate(inflater, container, false)

    override fun release() {
    }
}
