package app.base.arch.mvvm.core

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The app's activity base for a page with a view model and a data binding, on top of the activity
 * base's hook order: the content is the data-bound layout of getLayoutId, then setupViews runs; the
 * view model is made once, by [createViewModel], on first use.
 */
abstract class BaseActivity<VM : ViewModel?, B : ViewDataBinding> : core.frame.ui.page.base.activity.BaseActivity() {

    lateinit var binding: B

    val mBinding: B
        get() = binding

    /**
     * Made on first read, by createViewModel.
     */
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    open fun setupViews() {}

    /**
     * binding is set before setupViews, so setupViews may use it; the lifecycle owner lets
     * LiveData in the layout update the views.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        setupViews()
    }
}
