package video.live.wallpaper

import android.media.MediaPlayer
import android.os.Environment
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/**
 * The live wallpaper WallpaperDetailFragment offers to the system chooser: it loops, muted, the
 * video the detail page downloaded (ext-files/Pictures/wallpaper.mp4). [wallpaperCallback] runs
 * once the wallpaper's surface is first shown, i.e. once the wallpaper is applied.
 */
class VideoWallpaperService : WallpaperService() {

    companion object {
        /**
         * Static, so it outlives any one service instance. It is cleared after its single call.
         */
        var wallpaperCallback: (() -> Unit)? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    /** The video file the detail page downloads to. */
    fun videoFile(): File = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath, "wallpaper.mp4")

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val file = videoFile()
            // With no downloaded video the engine shows nothing, and player stays null.
            if (!file.exists()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(file.absolutePath)
                isLooping = true
                setVolume(0f, 0f)
                // Started only once prepared, because prepareAsync returns before the player is
                // ready.
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // Visibility in preview does not count as applied. The callback fires at most once.
            if (visible && !isPreview) {
                wallpaperCallback?.invoke()
                wallpaperCallback = null
            }
            val p = player ?: return
            if (visible) {
                // start and pause throw in a wrong player state. runCatching ignores that.
                runCatching { p.start() }
            } else runCatching { p.pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Released with the surface. The next onSurfaceCreated builds a new player.
            player?.release()
            player = null
        }
    }
}
