/*
 * Shows the pre-clean screen for an APK popup scene. If the view model's scene is not an
 * ApkUselessPopupScenes, initView reports false through pendingCallback at once. Otherwise it
 * fills the texts from the scene's cached data, adds a finger guide over the clean button and
 * lists up to four tasks. A button click reports an event and then reports true through the
 * callback; onDestroyView removes the guide.
 */
package app.scenes.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lock.databinding.NfFragmentScenesPreApkBinding
import app.scenes.popup.ScenesApkDetail
import app.ad.delay.PopupScenesViewModel
import scenes.adapter.ApkAdapter
import app.popup.scenes.model.ApkUselessPopupScenes
import app.init3.EventDispatcher
import app.junk.model.BiCallback
import app.ui.fragment.base.BaseFragment
import app.list.adapter.BinderAdapter
import com.tz.scenes.utils.FingerHelper

class PreApkFragment : BaseFragment<NfFragmentScenesPreApkBinding>() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    var pendingCallback: BiCallback<Fragment, Boolean>? = null
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }
    private val adapter by lazy { BinderAdapter().apply { register(ScenesApkDetail::class, ApkAdapter()) } }
    var guideView: View? = null
    val fingerHelper by lazy { FingerHelper("n/l/scenes_btn_guide/images", "n/l/scenes_btn_guide/data.json", true, this) }



    override fun initView() {
        val useless = viewModel.scenes
        if (useless !is ApkUselessPopupScenes) {
            // Clearing after the call makes each assigned callback fire at most once.
            pendingCallback?.onResult(this@PreApkFragment, false)
            pendingCallback = null
        } else {
            binding.preTitleTv.text = viewModel.scenes.cachedData.warningTitle
            binding.preDescTv.text = viewModel.scenes.cachedData.warningDesc
            binding.preCleanBtn.text = viewModel.scenes.cachedData.btnText
            // Waits until the button has been laid out so the guide can be placed on it; the
            // isVisible check skips this if the fragment is no longer shown.
            binding.preCleanBtn.doOnLayout {
                if (isVisible) {
                    guideView = fingerHelper.showFingerAt(binding.rootLayout, binding.preCleanBtn, offsetY = 130)
                }
            }

            useless.getTasks()?.let { tasks ->
                val r = binding.preRecycler
                if (r.adapter == null) {
                    r.adapter = adapter
                }
                // Shows at most four items, one grid row: 3 tasks stay as they are, while 4 or 10
                // give the first four.
                adapter.items = tasks.takeIf { it.size < 4 } ?: tasks.subList(0, 4)
                adapter.notifyDataSetChanged()
            }
        }
        binding.preRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.preCleanBtn.setOnClickListener {
            // Copied so that adding the button key leaves the view model's map unchanged.
            val params = viewModel.getParams().toMutableMap()
            params["button"] = "fast_click"
            // XOR-chained bytes, decoded in place from the last byte back to the first
            val eventBytes = byteArrayOf(-122, -39, -87, -58, -74, -61, -77, -20, -103, -22, -113, -48, -77, -33, -74, -43, -66)
            // Descending, so each byte is XORed with its neighbour's still-encoded value.
            for (i in 16 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 196).toByte()
            EventDispatcher.report(String(eventBytes, Charsets.UTF_8), params)
            pendingCallback?.onResult(this@PreApkFragment, true)
            pendingCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // guideView is set only in the doOnLayout block, so it may still be null here.
        fingerHelper.removeFromParent(guideView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesPreApkBinding {
        return NfFragmentScenesPreApkBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }
}
