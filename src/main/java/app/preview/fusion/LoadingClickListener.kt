package app.preview.fusion

import android.view.View
import app.preview.binding.RefreshListBinding2

class LoadingClickListener(val fusionListFragment: PreviewFusionListFragment) : View.OnClickListener {
    /**
     * Shows loading, hides the content, then reloads with true.
     */
    override fun onClick(v: View?) {
        (fusionListFragment.binding as RefreshListBinding2).loading.visibility = View.VISIBLE
        fusionListFragment.rootView?.visibility = View.GONE
        fusionListFragment.loadData(true)
    }
}
