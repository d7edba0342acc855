package app.preview.fusion

import android.view.View

class LoadingClickListener(val fusionListFragment: PreviewFusionListFragment) : View.OnClickListener {
    /**
     * Shows loading, hides the content, then reloads with true.
     */
    override fun onClick(v: View?) {
        PreviewFusionListFragment.getBinding(fusionListFragment).loading.visibility = View.VISIBLE
        fusionListFragment.rootView?.visibility = View.GONE
        fusionListFragment.loadData(true)
    }
}
