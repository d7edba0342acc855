/*
 * Handles a click on a saved template in the preview output list. It logs an analytics event when
 * the template has a title, counts the click through the outer fragment's view model, writes the
 * template and fixed flags into the page parameters, then opens the preview home route. The
 * parameters are all put before navigation starts.
 */
package app.preview.fusion

import android.view.View
import app.common.core.data.args.ArgumentsHolder as PageParams
import app.init3.EventDispatcher
import app.model2.VideoTemplate
import app.preview.adapter.PreviewViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment

class TemplateItemClickListener(
    private val outputFragment: PreviewOutputFragment.TemplateAdapter,
    private val templateData: VideoTemplate,
    private val holder: PreviewViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The event is sent only when the title is not blank.
        if (!templateData.tempTitle.isNullOrEmpty() && !templateData.tempTitle.isNullOrBlank()) {
            EventDispatcher.dispatch(
                "Z_photo_saved_template_click",
                mapOf("module" to templateData.tempTitle!!)
            )
        }
        outputFragment.outerFragment.let {
            // Throws if tempId is null, before any params are set or navigation happens.
            it.vm.shareProgress.countClick(templateData.tempId!!)
            val params = PageParams.getInstance()
            val imgUrl: String? = templateData.imgUrl
            // When imgUrl is null the key is not put at all.
            if (imgUrl != null) {
                params.put("imgUrl", imgUrl)
            }
            // 1-based page number, six templates per page
            params.put("tpl_page", holder.getLayoutPosition() / 6 + 1)
            params.put("isHot", true)
            params.put("isCollect", false)
            params.put("tempType", "")
            params.put("isZone", false)
            params.put("tmp", templateData)
            params.put("showToMakeGuide", false)
            // requireActivity throws if the outer fragment is not attached to an activity.
            ARouter.getInstance().build("/preview/act/home").navigation(
                outputFragment.outerFragment.requireActivity()
            )
        }
    }
}
