/*
 * A view callback that reloads the owner's screen: it shows the loading indicator, hides the root
 * view, then calls loadData(true).
 */
package app.preview.fusion

import android.view.View

internal class LoadingShowAction(private val owner: LoadStateObserver) : (View) -> Unit {
  override fun invoke(p1: View) {
    owner.owner.mBinding.loading.visibility = View.VISIBLE
    owner.owner.rootView?.visibility = View.GONE
    owner.owner.loadData(true)
  }
}
