package app.gallery.ui

import app.gallery.launch.GalleryHelper
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

class AlbumPermissionHandler(
    private val albumFragment: AlbumFragment
) : Function1<Int, Unit> {
    /**
     * Codes other than 10001 and 10002 do nothing.
     */
    override fun invoke(type: Int) {
        when (type) {
            10001 -> {
                albumFragment.requestCameraPermission()
            }
            10002 -> {
                albumFragment.apply {
                    // Camera, audio and storage are requested together. The grant result goes to
                    // CaptureResultHandler, and the rationale and denial steps use the shared
                    // default handlers.
                    GalleryHelper.requestPermissions(
                        this,
                        GalleryHelper.CAMERA_AUDIO_STORAGE_PERMISSIONS,
                        CaptureResultHandler(this@apply)
                    )
                }
            }
        }
    }
}
