/*
 * Shows a full-screen, transparent dialog whose title states an estimated time. newInstance stores
 * the time string in the fragment arguments, and the lazy time property reads it back. Once
 * createBinding has inflated the layout, onActivityCreated formats that time into the title.
 */
package app.preview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.core.lib.util.screen.ScreenSize
import app.preview.R
import app.preview.binding.DialogDescBinding as PreviewCostFusionDialogFragmentBinding
import lib.ad.view.ViewBackgroundAdapter

/**
 * 融合耗时提示
 */
class CostFusionDialog : BaseDialogFragment() {

    var binding: PreviewCostFusionDialogFragmentBinding? = null
    /**
     * Lazy so the arguments are read only on first use; a missing bundle or key yields "10".
     */
    private val time: String by lazy { arguments?.getString(PARAM_TIME) ?: "10" }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PreviewCostFusionDialogFragmentBinding.inflate(
            inflater,
            container, false
        )
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewBackgroundAdapter.setup(this)
        // The time fills the format argument of preview_compose_tips_tx, e.g. newInstance("15")
        // puts "15" there.
        binding?.titleText?.text =
            getString(R.string.preview_compose_tips_tx, time)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getWidth(): Int {
        return ScreenSize.width()
    }

    override fun getHeight(): Int {
        return ScreenSize.height()
    }

    override fun onDismissed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val PARAM_TIME = "param_time"

        /** The "takes about [time] s" notice. */
        @JvmStatic
        fun newInstance(time: String): CostFusionDialog =
            CostFusionDialog().apply { arguments = Bundle().apply { putString(PARAM_TIME, time) } }
    }
}
