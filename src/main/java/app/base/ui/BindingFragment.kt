package app.base.ui

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * The layout comes from inflateBinding through createContentView, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    @get:JvmName("bindingValue")
    lateinit var binding: T

    /** The binding, for callers that ask for it by method (it exists once the view was created). */
    fun getBinding(): T = binding

    fun requireBinding(): T = binding

    /**
     * 创建 ViewBinding
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup?
     * @return T
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is attached one frame later, so binding expressions see LiveData
        // only from then on.
        Choreographer.getInstance().postFrameCallback {
            binding.setLifecycleOwner(this)
        }
    }

    override fun onDestroyView() {
        // super already calls release(), so release runs twice per teardown and overrides must
        // tolerate repeat calls.
        super.onDestroyView()
        binding.unbind()
        // Clearing the owner stops the binding from observing LiveData after the view is gone.
        binding.setLifecycleOwner(null)
        release()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
        onPageShow()
    }

    /** Runs each time the page is shown (resumed). */
    open fun onPageShow() {

    }

    /** Runs when the page's data came back empty. */
    open fun onDataEmpty() {

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding must not be used before this runs, or lateinit access throws.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun release() {

    }
}
