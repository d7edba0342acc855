package app.ui.unlock.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.impl.AdManagerImpl
import app.junk.model.ResultConsumer
import app.lock.databinding.UlLayoutUnlockAdVideoBinding
import app.ui.fragment.base.BaseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.ad.view.ViewBackgroundAdapter

/**
 * The unlock ad page: shows the ad of slot [ARG_NAME] in its layout, hands each status to
 * [listener] and closes the page when the ad closes or fails.
 */
class UnlockAdFragment : BaseFragment<UlLayoutUnlockAdVideoBinding>() {

    /**
     * Lives only on this instance, not in the arguments. A fragment the system recreates has no
     * listener, and only the finish on CLOSE or ERROR still happens.
     */
    var listener: ResultConsumer<AdStatus?>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UlLayoutUnlockAdVideoBinding =
        UlLayoutUnlockAdVideoBinding.inflate(inflater, container, false)

    override fun initView() {
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // The listener hears each status before the activity is finished on CLOSE or ERROR. The ad
        // is tied to viewLifecycleOwner, so it follows the page's view rather than the fragment.
        AdManagerImpl.getInstance().showAdWithSize(
            name,
            ViewBackgroundAdapter.wrap(binding.root as ViewGroup),
            viewLifecycleOwner,
            consumer = { result ->
                listener?.accept(result.status)
                if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) activity?.finish()
            }
        )
    }

    /**
     * Empty: this page has nothing of its own to free when the view is destroyed.
     */
    override fun release() {
    }

    companion object {
        const val ARG_NAME = "unlock_ad_name"

        @JvmStatic
        fun newInstance(sz: String, listener: ResultConsumer<AdStatus?>): UnlockAdFragment =
            UnlockAdFragment().apply {
                // Only the slot name goes into the arguments; the listener is set on the instance.
                arguments = Bundle().apply { putString(ARG_NAME, sz) }
                this.listener = listener
            }
    }
}
