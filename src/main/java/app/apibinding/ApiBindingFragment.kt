package app.apibinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.api.lib.base.ApiBindingViewModel
import net.fandroidnc.pbctsfun.R

/**
 * Base of the news tab's host page: the news_fragment_feed layout (loading view, failure view and
 * the container [getContainerId] where the chosen news page goes). Arguments are read in onCreate;
 * once the view exists the view model is made, the loading view shows and the news providers are
 * observed.
 */
abstract class ApiBindingFragment : Fragment() {

    private lateinit var binding: ViewDataBinding

    lateinit var viewModel: ApiBindingViewModel
        private set

    fun getBinding(): ViewDataBinding = binding

    abstract fun createViewModel(): ApiBindingViewModel

    abstract fun getContainerId(): Int

    abstract fun observeProviders()

    open fun parseArguments() {}

    open fun showLoading() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.news_fragment_feed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        showLoading()
        observeProviders()
    }
}
