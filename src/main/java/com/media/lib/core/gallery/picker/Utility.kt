package com.media.lib.core.gallery.picker

import androidx.fragment.app.FragmentActivity
import app.gallery.launch.AlbumActivityAction
import app.gallery.launch.GalleryHelper
import app.gallery.launch.PermissionLogLambda
import com.lib.base.core.route.AlbumRoute
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tools.permission.rx.BlockConsumer

/**
 * The picker request of an activity: asks for storage, then opens the album (pictures only, up to
 * [limit], closing itself once chosen) in the activity's fragment manager; the chosen paths go to
 * [block]. A refusal opens nothing.
 */
object Utility {
    @JvmStatic
    fun request(limit: Int, activity: FragmentActivity, block: (ArrayList<String>, AlbumRoute) -> Unit) {
        // All STORAGE_PERMISSIONS are asked for at once. The album opens only when the single
        // answer is true, meaning every one was granted.
        RxPermissions(activity)
            .request(*GalleryHelper.STORAGE_PERMISSIONS)
            .subscribe(BlockConsumer(PermissionLogLambda(AlbumActivityAction(limit, activity, true, true, block))))
    }
}
