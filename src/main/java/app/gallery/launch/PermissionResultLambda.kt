/*
 * Logs the permission result under the GalleryHelper tag and passes the flag on to callback
 * unchanged.
 */
package app.gallery.launch

import app.log.VLog

class PermissionResultLambda( private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        VLog.scoped("GalleryHelper").info("permission is agree [$granted]")
        callback(granted)
    }
}
