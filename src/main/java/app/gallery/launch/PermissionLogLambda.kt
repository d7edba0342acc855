package app.gallery.launch

import app.log.VLog

/**
 * Logs the permission result under the GalleryHelper tag, then forwards it unchanged.
 */
class PermissionLogLambda( private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        VLog.scoped("GalleryHelper").info("permission is agree [$p1]")
        callback(p1)
    }
}
