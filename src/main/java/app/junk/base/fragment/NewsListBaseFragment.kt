package app.junk.base.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.mvvm.ui.fragment.BaseFragment

/**
 * The news lists' name for the app's view-model + data-binding fragment base (binding first): its
 * observeData and loadArguments hooks run as the base's observeViewModel and initDataRefresh, once
 * the view and its set-up hooks (setupViews) are done.
 */
abstract class NewsListBaseFragment<B : ViewDataBinding, VM : ViewModel> : BaseFragment<VM, B>() {

    fun apiViewModel(): VM = viewModel

    open fun loadArguments() {}

    open fun observeData() {}

    override fun observeViewModel() = observeData()

    override fun initDataRefresh() = loadArguments()
}
