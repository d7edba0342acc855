/*
 * Reads the folder, the limit and an optional template from the component holder, then starts a
 * picker through Utility.request. A non-empty list of paths is stored with the folder and the
 * template in the shared ArgumentsHolder, then the preview route is opened. The activity finishes
 * in every case, so it never stays on screen after picking.
 */
package app.gallery

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseActivity
import app.base.di.AppComponentHolder
import app.common.core.data.args.ArgumentsHolder
import app.model2.VideoTemplate as Template
import com.media.lib.core.gallery.picker.Utility
import com.media.lib.core.page.PageView
import com.media.lib.core.page.state.PageHelp
import com.media.lib.core.page.state.PageMessage

@Route(path = "/gallery/act/home")
class GalleryHomeActivity: BaseActivity(), PageView {
    var template: Template? = null
    var folder: String = ""
    /**
     * Passed to Utility.request; 2 is also the value used when the holder has none.
     */
    var limit: Int = 2

    override fun initData() {
        AppComponentHolder.instance.run {
            folder = read<String>("folder") ?: ""
            limit = read<Int>("limit") ?: 2
            template = read<Template>("tpl")
            request()
        }
    }

    private fun request() {
        Utility.request(limit, this) { paths, _ ->
            when {
                // A null or empty result finishes without storing anything or navigating.
                paths.isNullOrEmpty().not() -> {
                    ArgumentsHolder.getInstance().run {
                        // The values are placed in the shared arguments the make page reads
                        // before navigating, and "tpl" is written only when a template was read.
                        put("paths", paths)
                        put("folder", folder)
                        template?.let { put("tpl", it) }
                    }
                    ARouter.getInstance().build("/make/act/preview").navigation()
                    finish()
                }
                else -> finish()
            }
        }
    }

    override fun pageName(): String = ""

    override fun onMessage(mMessage: PageMessage) {

    }

    override fun onHelp(help: PageHelp) {

    }

    companion object {
        const val initialIndex = 0
    }
}
