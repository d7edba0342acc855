/*
 * Shows a transparent, wrap-content loading dialog whose tip text and percentage follow the
 * loadingState of a view model shared across the host activity. Because that view model is scoped
 * to requireActivity(), any code in the same activity that posts to loadingState drives this
 * dialog, and a finished or failed state closes it.
 */
package app.loading.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.card.binding.LoadingPanelBinding as CommonFragmentLoadingBinding
import app.shared.core.res.strings.R
import app.common.resource.Resource
import app.base.lib.core.dialog.BaseDialogFragment
import lib.ad.view.ViewBackgroundAdapter

class LoadingDialogFragment : BaseDialogFragment() {

    /**
     * Set in createBinding; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: CommonFragmentLoadingBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CommonFragmentLoadingBinding(null, inflater.inflate(R.layout.common_fragment_loading, container, false))
        return binding
    }

    private val title by lazy { arguments?.getString("param_title") }
    private val viewModel: LoadingViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LoadingViewModel::class.java)
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onWindowReady() {

    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewBackgroundAdapter.setup(this)
        // Without a param_title argument, the layout's own tip text stays.
        title?.let { binding.loadingTips.text = it }
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it is Resource.InProgress) {
                // The data is a percentage string, so "42" shows 42%, while null or non-numeric
                // text shows 0.
                val progress = it.data?.toIntOrNull() ?: 0
                binding.loadingProgressTv.text = "$progress%"
                binding.loadingProgress.progress = progress
            } else if (it is Resource.Loaded) {
                // Loaded passes -1 and an error passes -2 to dismissWithState before the dialog
                // closes, allowing state loss.
                dismissWithState(-1)
                dismissAllowingStateLoss()
            } else if (it is Resource.ResourceError) {
                dismissWithState(-2)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
