/*
 * Click listener that hides the given PreviewToMakeGuide with GONE, so it also stops taking layout
 * space.
 */
package app.preview.avatar

import android.view.View
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewToMakeGuide

internal class HideGuideClickListener(private val guide: PreviewToMakeGuide) : View.OnClickListener {
    override fun onClick(v: View?) {
        guide.visibility = View.GONE
    }
}
