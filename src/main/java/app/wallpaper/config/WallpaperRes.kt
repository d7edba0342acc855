package app.wallpaper.config

/**
 * Ресурсы обоев.
 */
data class WallpaperRes(val res: Int, val res2: Int)
