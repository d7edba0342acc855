package com.vellafen.openlib.ui.wallpaper

import androidx.fragment.app.Fragment
import app.wallpaper.config.ServiceBridge

/**
 * The start module's wallpaper page (route /open/fragment/wallpaper in the first commit's table).
 * setWallpaper (app.splash.wallpaper) asks the wallpaper SDK (ServiceBridge) whether it is on: when
 * it is not, the SDK is prepared; when it is, [wallPaperRoll] runs.
 */
class WallPaperFragment : Fragment() {

    /** The wallpaper SDK is on: it refreshes (rolls on) its wallpaper. */
    fun wallPaperRoll() {
        // Expects the wallpaper SDK to be on. setWallpaper prepares the SDK instead when it is
        // off.
        ServiceBridge.refresh()
    }
}
