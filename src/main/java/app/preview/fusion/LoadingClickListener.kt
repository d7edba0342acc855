/*
 * Retry click for the fusion list: shows the binding's loading view, hides rootView, then calls
 * loadData(true) to load the list again.
 */
package app.preview.fusion

import android.view.View
import app.preview.binding.RefreshListBindingBase

class LoadingClickListener(val fusionListFragment: PreviewFusionListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fusionListFragment.binding as RefreshListBindingBase).loading.visibility = View.VISIBLE
        fusionListFragment.rootView?.visibility = View.GONE
        fusionListFragment.loadData(true)
    }
}
