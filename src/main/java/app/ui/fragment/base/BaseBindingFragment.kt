/*
 * Defers data loading until the view is inflated and the fragment is resumed and not hidden, then
 * calls loadData once per created view. Each lifecycle callback updates its flag and calls
 * tryLoadData, which clears needsLoad before it loads.
 */
package app.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding


abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment<T>() {

    @JvmField
    var isViewCreated = false //视图是否已创建
    @JvmField
    var isResumed = false // 当前fragment是否resumed
    @JvmField
    var needsLoad = true // 当前fragment是否需要加载数据

    @LayoutRes
    abstract override fun getLayoutId(): Int
    override fun onDataDestroyed(){

    }

    /**
     * Returns the binding already inflated in onCreateView instead of inflating a new one.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset on every new view, so a view recreated after onDestroyView loads its data again.
        needsLoad = true
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        // Must be set before tryLoadData, or this first attempt could not pass its check.
        isViewCreated = true
        tryLoadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        onDataDestroyed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }
    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoadData()
    }

    fun tryLoadData() {
        // Clearing needsLoad first means a later resume or unhide with the same view skips
        // loading.
        if (needsLoad && isViewCreated && isResumed && !isHidden) {
            needsLoad = false
            loadData()
        }
    }

    abstract override fun loadData()

    /** Loading follows tryLoadData's rule, not the first resume. */
    override fun onFirstLoad() {}

}
