/*
 * A view click callback that forwards each click to the tabs fragment's view model through
 * onViewClicked.
 */
package app.preview.fusion

import android.view.View

internal class ViewClickAction(private val outer: PreviewFusionTabsFragment.ClickHost) : (View) -> Unit {
  override fun invoke(p1: View) {
    outer.fragment.viewModel.onViewClicked()
  }
}
