package ads.plaque.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ad.config.AdStatusObserver
import app.lock.databinding.NfFragmentScenesBinding
import app.ui.fragment.base.BaseFragment
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Shows the cached ad named by [ARG_KEY] (AdFragmentFactory) over the page; [unlockListener] hears
 * its statuses; the page closes when the ad closes or fails, or on the close button.
 */
class PlaqueAdFragment : BaseFragment<NfFragmentScenesBinding>() {

    /**
     * This must be set before initView, since it is only attached there.
     */
    var unlockListener: AdStatusObserver? = null

    var flowPath: FlowPath? = null

    private val loader: PlaqueAdLoader by lazy {
        ViewModelProvider(this, AdViewModelFactory())[PlaqueAdLoader::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesBinding =
        NfFragmentScenesBinding.inflate(inflater, container, false)

    override fun initView() {
        val name = arguments?.getString(ARG_KEY)
        // With no ad name, the page closes at once and shows nothing.
        if (name.isNullOrEmpty()) {
            finishIfNeeded()
            return
        }
        binding.closeIv.visibility = View.VISIBLE
        val close = CloseClickHandler(this)
        binding.closeIv.setOnClickListener { close(it) }
        // The caller's observer is tied to this page's lifecycle, so it stops hearing statuses
        // when the page goes.
        unlockListener?.let { loader.status.observe(this, it) }
        loader.status.observe(this, Observer { status ->
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) finishIfNeeded()
        })
        // The ad is shown last, after both observers are attached, so early statuses still reach
        // them.
        loader.show(name, requireActivity(), this)
    }

    override fun release() {
    }

    /** Closes the host page unless it is already closing. */
    fun finishIfNeeded() {
        // This does nothing once the page is detached. The isFinishing check keeps finish from
        // running twice when both the close button and the ad's close fire.
        val host = activity ?: return
        if (!host.isFinishing) host.finish()
    }

    companion object {
        const val ARG_KEY = "plaque_ad_name"
    }
}
