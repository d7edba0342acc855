/*
 * Shows a news feed inside a container view, reading its type and origin from the fragment
 * arguments. Its view model is scoped to the activity, and it watches the news registry's
 * providers only while its view exists. Any child fragment it holds is removed when that view is
 * destroyed.
 */
package app.news.feed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import net.fandroidnc.pbctsfun.R
import app.apibinding.NewsFeedBaseFragment
import com.api.lib.base.ApiBindingViewModel
import app.news.databinding.NewsFragmentBinding
import app.ad.news.NewsRegistry

class NewsFragment : NewsFeedBaseFragment() {
    @JvmField var type = DEFAULT_TYPE
    @JvmField var from = ""
    @JvmField var childFragment: Fragment? =null
    override fun createViewModel(): ApiBindingViewModel {
        // Scoping to requireActivity() means every fragment in the same activity gets one shared
        // NewsViewModel instance.
        return ViewModelProvider(requireActivity())[NewsViewModel::class.java]
    }

    override fun getContainerId():Int {
        return R.id.news_fragment_container
    }

    override fun observeProviders() {
        // Tying the observer to viewLifecycleOwner stops updates when the view is destroyed, even
        // if the fragment itself lives on.
        NewsRegistry.getInstance().providers.observe(viewLifecycleOwner, FeedFragmentObserver(this))
    }

    override fun parseArguments() {
        // Both a missing argument bundle and a missing key give DEFAULT_TYPE, and from falls back
        // to an empty string the same way.
        type= arguments?.getInt("key_type", DEFAULT_TYPE) ?:DEFAULT_TYPE
        from = arguments?.getString("key_from","") ?:""

    }
    override fun showLoading() {
        (getBinding() as NewsFragmentBinding).loadingView.visibility = View.VISIBLE
    }
    fun removeChildFragment(){
        if(childFragment!=null) {
            // Allowing state loss lets this run after state has been saved, which can happen
            // during view teardown.
            childFragmentManager.beginTransaction().remove(childFragment!!).commitAllowingStateLoss()
        }
        childFragment =null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal runs after the base class has finished its own teardown.
        removeChildFragment()
    }

    companion object{
        const val DEFAULT_TYPE =0

    }
}
