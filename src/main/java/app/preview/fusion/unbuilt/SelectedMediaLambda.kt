/*
 * Runs after the user picks images for a fusion. It takes the first path, shows a
 * PreviewScanDialogFragment that carries that path, and logs a recognition-popup event. It then
 * starts fusion in the view model with the selected entity and the watermark flag, and finally
 * dismisses the timeout dialog.
 */
package app.preview.fusion

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.preview.dialog.PreviewScanDialogFragment
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment
import app.init3.EventDispatcher
import lib.dialog.manager.core.FragmentManagerHolder

class SelectedMediaLambda(
    val fragment: PreviewFusionFragment,
    val selectedImage: java.util.ArrayList<String>,
        val wantsWatermark: Boolean,
        val timeout: DialogFragment?
) {
    fun invoke() {
        try {

            // With no selected entity it returns at once, so the timeout dialog stays open.
            val fusionEntity = fragment.selectedEntity?:return
            // An empty selection only shows a toast, and the timeout dialog is still dismissed
            // afterwards.
            if (selectedImage.isEmpty()) {   
                fragment.getLogger2().showToast("没有选中的图片")
            } else {
                val imagePath = selectedImage[0]
                val bundle = Bundle()
                bundle.putString("path", imagePath)
                fragment.scanDialog = PreviewScanDialogFragment().apply {
                    arguments = bundle
                }
                fragment.scanDialog?.let { FragmentManagerHolder.show(it) }
                fragment.scanDialog?.showScan(
                    fragment.childFragmentManager,
                    "PreviewScanDialogFragment"
                )

                EventDispatcher.onEvent("ai_Picture_recognition_pop")
                PreviewFusionFragment.getFusionViewModel(fragment).startFusion(
                    fragment.requireContext(),
                    selectedImage[0], fusionEntity, wantsWatermark
                )
            }

            timeout?.dismissAllowingStateLoss()
        } catch (ex: Throwable) {
            // 异常被忽略
        }
    }
}
