/*
 * Shows a wrap-content dialog with a transparent background that displays progress as text and a
 * bar. Once the activity is created, it observes the progress LiveData of the activity-scoped
 * ClipsViewModel. It hands each emitted value to a ProgressUpdater, which writes it into the
 * inflated binding.
 */
package app.clips.loading

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.clips.R
import app.clips.binding.LoadingBinding as ClipsFragmentLoadingBinding
import app.clips.vm.ClipsViewModel
import app.base.lib.core.dialog.BaseDialogFragment
import lib.ad.view.ViewBackgroundAdapter

class LoadingFragment : BaseDialogFragment() {

    /**
     * Scoped to the activity, so this dialog shares one ClipsViewModel instance with other code
     * that uses the activity's store; NewInstanceFactory requires a no-argument constructor.
     */
    private val viewModel: ClipsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ClipsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; ProgressUpdater reads it, so no update may run before inflation.
     */
    lateinit var binding: ClipsFragmentLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.clips_fragment_loading, group, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ViewBackgroundAdapter.setup(this)

        // Tied to the view lifecycle, so updates stop once the dialog's view is destroyed.
        viewModel.progress.observe(
            viewLifecycleOwner
        ) {
            requireActivity().runOnUiThread(
                ProgressUpdater(
                    this,
                    it
                )
            )
        }
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Color 0 is fully transparent, so only the layout's own content shows.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    override fun onDismissed() {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
