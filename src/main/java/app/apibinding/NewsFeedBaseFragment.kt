package app.apibinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BindingFragment
import com.api.lib.base.ApiBindingViewModel
import net.fandroidnc.pbctsfun.R

/**
 * The news tab's host page on the app's binding fragment base: the news_fragment_feed layout (loading
 * view, failure view and the container [getContainerId] where the chosen news page goes). Arguments
 * are read in onCreate; once the view exists the view model is made, the loading view shows and the
 * news providers are observed.
 */
abstract class NewsFeedBaseFragment : BindingFragment<ViewDataBinding>() {

    abstract fun createViewModel(): ApiBindingViewModel

    abstract fun getContainerId(): Int

    abstract fun observeProviders()

    open fun parseArguments() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.news_fragment_feed, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments()
    }

    override fun observeData() {
        createViewModel()
        showLoading()
        observeProviders()
    }
}
