/*
 * Collects the tempTitle of every adapter item in an inclusive index range and reports the list
 * through the view model's shareProgress.countShow.
 */
package app.preview.fusion

import app.model2.VideoTemplate
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import com.drakeet.multitype.MultiTypeAdapter as TemplateSource

class TemplateRangeLambda(
    private val fragment: PreviewOutputFragment,
    private val templateSource: TemplateSource
) : Function2<Int, Int, Unit> {

    override fun invoke(
        start: Int,
        end: Int
    ) {
        val list = ArrayList<String>()
        // Both ends are inclusive, so start=2 and end=4 reads three items.
        for (it in start..end) {
            list += (templateSource.items[it] as VideoTemplate).tempTitle!!
        }
        fragment.vm.shareProgress.countShow(list)
    }
}
