/*
 * When invoked with true, it creates a MediaUtils file of kind 2, stores the file and its URI in
 * the fragment's pending holders, and launches videoLauncher with that URI. When invoked with
 * false, or when file creation returns null, nothing happens.
 */
package app.gallery.ui

import app.camera.utils.MediaUtils
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

class CaptureResultHandler(@JvmField val albumFragment: AlbumFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val videoFile = MediaUtils.createMediaFile(albumFragment.requireActivity(), 2)
            if (videoFile != null) {
                val videoUri = MediaUtils.getFileUri(albumFragment.requireContext(), videoFile)
                albumFragment.pendingVideoFile.set(videoFile)
                albumFragment.pendingVideoUri.set(videoUri)
                albumFragment.videoLauncher.launch(videoUri, null)
            }
        }
    }
}
