package app.base.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.ui.ContentFragment
import app.ui.common.loading.LoadingCallback

/**
 * The app's fragment base for a page with a view model and a data binding. The binding comes from
 * onCreateBinding or, when that gives none, from the layout of getLayoutId; the view model is made
 * once, by [createViewModel], on first use. readArguments runs in onCreate. Once the view exists the
 * set-up hooks of [ContentFragment] run in its order, then initObserver, observeViewModel and
 * initDataRefresh. lazyLoad runs on the first resume; onVisible and onFragmentVisible on each
 * resume, onFragmentHidden on each pause. showLoading/hideLoading drive the indicator of
 * createLoadingCallback.
 */
abstract class BaseFragment<VM : ViewModel?, B : ViewDataBinding> : ContentFragment() {

    lateinit var mBinding: B

    val binding: B
        get() = mBinding

    /**
     * Made once, on first read.
     */
    val mViewModel: VM by lazy { createViewModel() }

    val viewModel: VM
        get() = mViewModel

    val mModel: VM
        get() = mViewModel

    abstract fun createViewModel(): VM

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): B? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // onCreateBinding comes first; otherwise getLayoutId must name a data-binding layout.
        mBinding = onCreateBinding(inflater, container)
            ?: DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super, so views bound in the set-up hooks already follow LiveData.
        mBinding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        // A view model on the app's base drives the loading indicator through its page state.
        (mViewModel as? app.base.ui.BaseViewModel)?.stateLiveData?.observe(viewLifecycleOwner) {
            when (it) {
                app.base.ui.TaskHolder -> showLoading()
                app.base.ui.LoadingState -> hideLoading()
                else -> {}
            }
        }
        initObserver()
        observeViewModel()
        initDataRefresh()
    }

    /**
     * Held by the fragment, not the view, so a re-created view does not run lazyLoad again.
     */
    private var lazyLoaded = false

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoad()
        }
        onVisible()
        onFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        onFragmentHidden()
    }

    /** Runs in onCreate, before the view exists: the place to read the fragment's arguments. */
    open fun readArguments() {}

    open fun initObserver() {}

    open fun observeViewModel() {}

    open fun initDataRefresh() {}

    open fun onDataLoaded() {}

    open fun onVisible() {}

    open fun onFragmentVisible() {}

    open fun onFragmentHidden() {}

    /** Runs once, on the first resume. */
    open fun lazyLoad() {}

    /** Runs when the page's ad is through (a splash ad page reports its outcome first). */
    open fun onAdFinished() {}

    /**
     * Made on the first show or hide, once per fragment.
     */
    private val loadingCallback: LoadingCallback? by lazy { createLoadingCallback() }

    /** The loading indicator showLoading and hideLoading drive; none by default. */
    open fun createLoadingCallback(): LoadingCallback? = createProgressDialog()

    open fun createProgressDialog(): LoadingCallback? = null

    open fun showLoading() {
        loadingCallback?.onShow()
    }

    /** Shows the loading indicator with [message]. */
    fun showLoading(message: String) {
        // The message is set before the indicator shows.
        loadingCallback?.onMessage(message)
        showLoading()
    }

    open fun hideLoading() {
        loadingCallback?.onDismiss()
    }

    override fun release() {}
}
