/*
 * Inflates the scale-guide template into the given guide view each time it is invoked.
 * attachToRoot is true, so every call adds the layout as a new child of that view.
 */
package guide.click

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.resource.ids.MakepageLayoutIds
import app.ui.databinding.LottieBindingBase
import com.mc.cpyr.amazing.module_makepage.guide.MakePageScaleGuideView

internal class GuideBindingFactory(val view: MakePageScaleGuideView) : () -> LottieBindingBase {
    override fun invoke(): LottieBindingBase {
        return DataBindingUtil.inflate<LottieBindingBase>(
            LayoutInflater.from(
                view.context
            ),
            MakepageLayoutIds.make_page_scale_view_guide_tpl,
            view,
            true
        )
    }
}
