/*
 * Shows a full-screen, transparent dialog that plays a video from the "path" argument and closes
 * with a result. newInstance stores the URL in the arguments bundle, and path reads it lazily. If
 * the value is missing, the dialog dismisses itself at once. Otherwise a loading view is shown and
 * the player helper streams the URL into playerView. PlaybackStateObserver then hides the loader
 * once playback starts, or dismisses with result -2 on error. The toolbar back button and the
 * start button both dismiss with RESULT_OK.
 */
package app.guide.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.log.VLog
import com.tool.click.util.setOnSafeClickListener as setOnSingleClick
import app.media.utils.ExoPlayerHelper
import app.ui.binding.PlayerBinding as TplistFragmentFusionGuideBinding
import app.ui.core.util.ext.applyTo
import com.mc.cpyr.amazing.common.widgets.CommonToolbar

class FusionGuideDialogFragment : BaseDialogFragment() {

    private var binding: TplistFragmentFusionGuideBinding? = null

    /**
     * Created on first use because it needs viewLifecycleOwner, which exists only after the view
     * is created; here that first use is in onActivityCreated.
     */
    private val viewModel by lazy {
        ExoPlayerHelper(
            requireContext(),
            viewLifecycleOwner
        )
    }

    internal val logger by lazy { VLog.scoped("PreviewFusionGuideDialogFragment") }

    private val path by lazy {
        arguments?.getString("path") ?: ""
    }

    companion object {
        fun newInstance(url: String): FusionGuideDialogFragment {
            val fragment = FusionGuideDialogFragment()
            val bundle = Bundle()
            bundle.putString("path", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun resetState() {

    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val mBinding = TplistFragmentFusionGuideBinding.inflate(inflater, group, false)
        binding = mBinding
        return mBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An absent argument falls back to an empty value, so this also catches instances created
        // without newInstance.
        if (path.isEmpty()) {
            dismissAllowingStateLoss()
            logger.info("path is empty")
            return
        }
        applyTo()
        binding?.apply {
            loading.visibility = View.VISIBLE
            toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
                override fun onBackClick() {
                    setResult(Activity.RESULT_OK)
                    dismissAllowingStateLoss()
                }
            })
            startNow.setOnSingleClick {
                setResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }
            // containerView is null, so only playerView is used. The block observes the helper's
            // state source with viewLifecycleOwner, so updates stop when the view is destroyed.
            viewModel.playUrl(newPlayerView = playerView,
                url = path,
                containerView = null,
                block = {
                    it.observe(viewLifecycleOwner, PlaybackStateObserver(this@FusionGuideDialogFragment, this@apply))
                }
            )
        }

    }
}
