package app.junk.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of a page with a data-bound layout ([getLayoutId]) and a view model made once by
 * [createViewModel]. When the view exists: setupViews, observeData, then loadArguments (which may
 * start loading).
 */
abstract class ApiBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B
        private set

    private var viewModel: VM? = null

    fun apiViewModel(): VM = viewModel ?: createViewModel().also { viewModel = it }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    open fun loadArguments() {}

    open fun observeData() {}

    open fun setupViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        observeData()
        loadArguments()
    }
}
