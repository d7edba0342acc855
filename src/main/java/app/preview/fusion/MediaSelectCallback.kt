package app.preview.fusion

import app.text.helpers.TextHelper
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment

class MediaSelectCallback(private val holder: PermissionResultLambda) : (ArrayList<String>, androidx.appcompat.app.AppCompatDialogFragment) -> Unit {
    override fun invoke(paths: ArrayList<String>, dialog: androidx.appcompat.app.AppCompatDialogFragment) {
        // An empty selection is logged and skipped, so no tracking event and no processing happen.
        if (paths.isEmpty()) {
            holder.fragment.logger2.log("\u6ca1\u6709\u9009\u4e2d\u7684\u5a92\u4f53\u9879")
            return
        }

        for (path in paths) {
            TextHelper.sendConcatenated("path = ", path, holder.fragment.logger2)
        }

        // The event is tracked once per selection, not once per path.
        holder.fragment.trackEvent("ai_photo_album_photo_choose", holder.entity)
        PreviewFusionFragment.processPhotos(holder.fragment, paths, dialog, false)
    }
}
