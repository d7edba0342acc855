package app.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.ContentFragment

/**
 * The app's fragment base typed by its data binding: [createBinding] makes the view, [binding] holds
 * it while the view exists (it is bound to the view's lifecycle once created). Once the view exists
 * onPostBinding runs, then the set-up hooks of [ContentFragment] in its order, then updateUi; onDataDestroyed
 * runs when the view is destroyed.
 */
abstract class BaseFragment<T : ViewDataBinding> : ContentFragment() {

    /**
     * Reading this before createContentView has run throws UninitializedPropertyAccessException.
     * Nothing here clears it when the view is destroyed.
     */
    lateinit var binding: T

    /** The binding, for callers that ask for it by method (it exists once the view was created). */
    fun requireBinding(): T = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before any hook runs, so LiveData used in the layout follows the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        onPostBinding()
        // The ContentFragment set-up hooks run here: after onPostBinding and before updateUi.
        super.onViewCreated(view, savedInstanceState)
        updateUi()
    }

    /** Runs first once the view exists, right after the binding was made. */
    open fun onPostBinding() {}

    /** Runs last once the view exists, after the set-up hooks. */
    open fun updateUi() {}

    override fun onDestroyView() {
        // super runs first, then onDataDestroyed, then release, in that order.
        super.onDestroyView()
        onDataDestroyed()
        release()
    }

    open fun onDataDestroyed() {}

    override fun release() {}
}
