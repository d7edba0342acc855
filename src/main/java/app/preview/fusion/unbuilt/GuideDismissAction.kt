/*
 * A no-argument callback that logs a dismissal message and then calls showSameStyleGuide on the
 * preview fragment, chaining one guide after the other.
 */
package app.preview.fusion

import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment

internal class GuideDismissAction(private val fragment: PreviewFragment) : () -> Unit {
  override fun invoke() {
    fragment.logger.log("guideView.onDismissListener")
    fragment.showSameStyleGuide()
  }
}
