/*
 * Hides the guide view by setting it GONE, whichever view was clicked.
 */
package guide.click

import android.view.View
import com.mc.cpyr.amazing.module_makepage.guide.MakePageScaleGuideView

internal class GuideHideAction(val view: MakePageScaleGuideView) : (View) -> Unit {
    override fun invoke(it: View) {
        view.visibility = View.GONE
    }
}
