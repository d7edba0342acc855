/*
 * Forwards a view click to the guide's onToMakeListener; nothing happens when that listener is
 * null.
 */
package app.preview.avatar

import android.view.View
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewToMakeGuide

internal class ToMakeClickHandler(private val guide: PreviewToMakeGuide) : Function1<View, Unit> {
    override fun invoke(view: View) {
        guide.onToMakeListener?.invoke()
    }
}
