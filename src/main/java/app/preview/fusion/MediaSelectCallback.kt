/*
 * Receives media paths chosen through an album route. An empty list is only logged. Otherwise each
 * path is logged, a choose event is tracked for the holder's fusion entity, and the paths are
 * passed to the fragment's processPhotos.
 */
package app.preview.fusion

import app.text.helpers.TextHelper
import com.lib.base.core.route.AlbumRoute
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment

class MediaSelectCallback(private val holder: PermissionResultLambda) : (ArrayList<String>, AlbumRoute) -> Unit {
    override fun invoke(paths: ArrayList<String>, dialog: AlbumRoute) {
        if (paths.isEmpty()) {
            holder.fragment.logger.log("\u6ca1\u6709\u9009\u4e2d\u7684\u5a92\u4f53\u9879")
            return
        }

        for (path in paths) {
            TextHelper.sendConcatenated("path = ", path, holder.fragment.logger)
        }

        holder.fragment.trackEvent("ai_photo_album_photo_choose", holder.fusionEntity)
        // The route is passed as a dialog fragment only when it is one; otherwise null is passed.
        holder.fragment.processPhotos(paths, dialog as? androidx.appcompat.app.AppCompatDialogFragment, false)
    }
}
