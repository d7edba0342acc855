/*
 * Gathers the replacement bitmaps from the fragment's template views, gives them to the exporter,
 * attaches a listener and then starts the export. The listener posts each progress and finish
 * callback to the fragment's lifecycle scope on the main thread, where it updates or closes the
 * loading dialog. On finish the dialog is dismissed first; a code other than 200 logs an event and
 * queues the failure dialog, while success navigates to output when the app is audited and
 * otherwise shows a reward ad.
 */
package app.makepage.dialog

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.makepage.module.page.pag.export.PagExporter
import scan.dialog.LoadingDialog
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.support.ui.base.helper.task.LifecycleTasks
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used as a suspend block taking a scope; it fills the exporter's bitmaps, registers the
 * listener and starts the export.
 */
class StartRenderCoroutine (
    val fragment: MakePageFragment,
    val pagExporter: PagExporter,
    val dialog: LoadingDialog,
    val pageKey: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmapList = ArrayList<Bitmap>()
        // Views whose replacement bitmap is null are skipped, so the array may be shorter than the
        // view list, or empty.
        for (templateView in fragment.templateViews) {
            if (templateView.replaceBitmap != null) {
                bitmapList.add(templateView.replaceBitmap!!)
            }
        }

        pagExporter.bitmaps = bitmapList.toTypedArray()
        pagExporter.setListener(object : PagExporter.ExportListener {
            override fun onProgress(progress: Int) {
                // For example, a progress of 42 sets the bar to 42 and the label to "42%".
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    dialog.binding.progress.progress = progress
                    dialog.binding.progressText.text = "$progress%"
                }
            }

            override fun onFinish(code: Int) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    dialog.dismissAllowingStateLoss()
                    // 200 is the success code of the export
                    if (code != 200) {
                        EventDispatcher.trackEvent("Z_photo_make_page_fail_popup_show")
                        LifecycleTasks.withOwner(fragment).onLifecycle(RenderFailDialogTask(fragment))
                    } else {
                        if (AppSdk.isAudited()) {
                            fragment.navigateToOutput(pageKey)
                        } else {
                            fragment.showRewardAd(pageKey)
                        }
                    }
                }
            }
        })
        pagExporter.export()
    }

}
