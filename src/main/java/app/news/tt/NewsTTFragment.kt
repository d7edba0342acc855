/*
 * Fragment that shows the news container and starts SDK setup. initData reads the type argument
 * and launches LoadConfigContinuation in the view model unless NewsTTHelper.initLiveData already
 * holds true. initObserver attaches NewsTabObserver to that same live data for the view's
 * lifecycle.
 */
package app.news.tt

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import app.base.mvvm.ui.fragment.BaseFragment
import net.fandroidnc.pbctsfun.R
import app.news.databinding.NewsTabBinding
import ads.news.binding.NewsTTHelper

class NewsTTFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {
    var type = DEFAULT_TYPE

    override fun initObserver() {
        NewsTTHelper.initLiveData.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun createViewModel(): BaseViewModel {
        // The cast to NewsTTViewModel in initData relies on this returning that class.
        return ViewModelProvider(this).get(NewsTTViewModel::class.java)
    }

    override fun initData() {
        // The type keeps its current value when the arguments or the key are missing.
        type = arguments?.getInt("key_type", type) ?: type
        val from = arguments?.getString("key_from", "") ?: ""
        (binding as NewsTabBinding).newsContainer.setVisibility(View.VISIBLE)

        val viewModel = viewModel as NewsTTViewModel
        // A null value counts as not finished, so config loading starts.
        val initFinish = NewsTTHelper.initLiveData.value ?: false
        if (!initFinish) {
            viewModel.launch { LoadConfigContinuation(viewModel).load() }
        }
    }

    override fun onVisible() {

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
