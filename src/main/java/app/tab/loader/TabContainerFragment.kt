/*
 * Hosts a tab whose content is a child fragment picked by the subclass's type string. loadTabData
 * shows the loading layout, then builds the response from NewsManager for type "4", or launches a
 * coroutine on the host activity that asks the shared view model for it. Both paths end in
 * TabDataConsumer, which replaces the loading layout with the content or shows the response
 * message. The binding from createBinding must exist before loadTabData casts it.
 */
package app.tab.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.news.NewsManager
import app.junk.model.LiveDataResponse
import com.app.openlib.ui.container.tab.TabContainerViewModel as TabContainerLoader
import com.app.openlib.databinding.OpenFragmentTabContainerBinding
import app.support.OpLogger
import app.ui.fragment.base.BaseFragment
import kotlinx.coroutines.launch

abstract class TabContainerFragment : BaseFragment<ViewDataBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so tabs in one activity share a loader; being lazy, it first needs
     * an attached activity when loadTabData reads it.
     */
    private val viewModel: TabContainerLoader by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerLoader::class.java)
    }

    public override fun loadTabData() {
        OpLogger.logInfo("TabContainerFragment", "loadTabData: type:${getType()}")
        
        // The cast holds because createBinding always inflates this binding type.
        val fragmentBinding = binding as OpenFragmentTabContainerBinding

        fragmentBinding.loadingLayout.visibility = View.VISIBLE
        
        val hostActivity = requireActivity()
        val consumer = TabDataConsumer<Any>(this)
        val type = getType()
        val loader = viewModel

        // Type "4" is resolved locally instead of being loaded through the view model
        if (type == "4") {
            val fragment = NewsManager.instance.getFragment(0, "app_in")
            // A null fragment becomes code 1 with a failure message, which the consumer shows in
            // place of content.
            val response = if (fragment != null) LiveDataResponse(0, "success", fragment) else LiveDataResponse(1, "加载失败")
            consumer.accept(response)
        } else {
            // This uses the activity's scope rather than the fragment's, so the load is cancelled
            // only when the activity is destroyed, not when this view goes away.
            hostActivity.lifecycleScope.launch {
                loadTabDataContinuation(loader, hostActivity, type, consumer)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val fragmentBinding = OpenFragmentTabContainerBinding.inflate(inflater, container, false)

        if (isStatusViewShown()) {
            fragmentBinding.statusView.visibility = View.VISIBLE
        } else {
            fragmentBinding.statusView.visibility = View.GONE
        }

        return fragmentBinding
    }

    public override fun onReset() {
        // Nothing to reset
    }

    abstract fun getType(): String

    open fun isStatusViewShown(): Boolean {
        return false
    }

    /**
     * Runs the reset hook after the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onReset()
    }
}
