/*
 * Observes list load results and switches between the loading indicator and an error view. A
 * result is handled only when its data equals the owner's aiType. A Loaded result hides both
 * views. Any other result hides the indicator and shows the error view, which is inflated from a
 * view stub once, with its handlers attached on that first inflation. Clicking the error view
 * shows the indicator again and asks the view model to reload the list for the same aiType.
 */
package app.preview.fusion

import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.cache.fusion.R
import app.common.mvvm.ext.onClick
import app.preview.binding.RefreshListBindingBase
import app.preview.vm.PreviewFusionMainViewModel
import com.mc.cpyr.amazing.common.widgets.EmptyView

class LoadStateObserver<T>(private val owner: PreviewFusionListFragment) : Observer<Resource<String>> {

    override fun onChanged(s: Resource<String>) {
        // A result whose data names another aiType is ignored, and the views are left as they are.
        if (s.data == owner.aiType) {
            when (s) {
                is Resource.Loaded -> {
                    (owner.binding as RefreshListBindingBase).loading.visibility = View.GONE
                    owner.rootView?.visibility = View.GONE
                }
                else -> {
                    (owner.binding as RefreshListBindingBase).loading.visibility = View.GONE
                    // rootView serves as a once-only guard: the stub is inflated and listeners are
                    // attached only while it is null, and later errors just make the saved view
                    // visible.
                    if (owner.rootView == null) {
                        owner.rootView = (owner.binding as RefreshListBindingBase).stubLoadErr.viewStub?.inflate()
                        owner.rootView?.let { rootView ->
                            rootView.findViewById<EmptyView>(R.id.empty_view).apply {
                                setBtnClickListener(LoadingClickListener(owner))
                                onClick {
                                    (owner.binding as RefreshListBindingBase).loading.visibility = View.VISIBLE
                                    (owner.viewModel as PreviewFusionMainViewModel).getFusionList(owner.aiType, true)
                                }
                            }
                        }
                    }
                    owner.rootView?.visibility = View.VISIBLE
                }
            }
        }
    }
}
