/*
 * Hosts the clips console: it inflates the console layout, gives its view pager a
 * ClipsPagerAdapter and then asks ClipsConsoleViewModel to link the tab layout to that pager. The
 * view model is made on first use and is also handed to the base class through getViewModel.
 * showLoading and hideLoading use one LoadingDialogFragment, made on first use, so the same dialog
 * is shown and dismissed.
 */
package app.clips.compose.gif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.clips.binding.ConsoleBinding as ClipsFragmentConsoleBinding
import app.clips.vm.ClipsConsoleViewModel
import app.lottery.redpacket.ui.LoadingDialogFragment
import com.cc.bb.module_clips.ClipsType

class ClipsConsoleFragment : BindingFragment<ViewDataBinding>() {


    /**
     * Made with NewInstanceFactory, so ClipsConsoleViewModel needs a no-argument constructor;
     * being scoped to this fragment, it outlives configuration changes.
     */
    private val consoleViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ClipsConsoleViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ClipsFragmentConsoleBinding.inflate(inflater, container, false)
    }

    public override fun getViewModel(): BaseViewModel {
        return consoleViewModel
    }

    override fun setupTabs() {
        (binding as ClipsFragmentConsoleBinding).consoleVp.adapter =
            ClipsPagerAdapter(this, childFragmentManager, 1)
        // The adapter is assigned just above, so the pager passed here already has it.
        consoleViewModel.attachTabLayoutWithViewPager(
            (binding as ClipsFragmentConsoleBinding).consoleTabLyt,
            (binding as ClipsFragmentConsoleBinding).consoleVp
        )
    }

    override fun onBindingReady() {}

    public override fun showLoading() {
        loadingDialog.show(childFragmentManager, "LoadingDialog")
    }

    public override fun hideLoading() {
        // dismissAllowingStateLoss still hides the dialog after the fragment's state was saved,
        // where plain dismiss would throw.
        loadingDialog.dismissAllowingStateLoss()
    }

    private val loadingDialog: LoadingDialogFragment by lazy { LoadingDialogFragment() }

    // Pages shown by the console pager: template, sticker, special effect and music.
    val tabFragments by lazy {
        arrayOf<BindingFragment<*>>(
            ClipsTemplateFragment(),
            ClipsMultiFragment().apply {
                // The two ClipsMultiFragment pages differ only in the "param_id" argument, taken
                // from the ClipsType model id.
                arguments = Bundle().apply { putInt("param_id", ClipsType.STICKER.modelId) }
            },
            ClipsMultiFragment().apply {
                arguments = Bundle().apply { putInt("param_id", ClipsType.SPECIAL.modelId) }
            },
            ClipsMusicFragment()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
