package com.lib.base.core.route

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * A page that is shown as a dialog and hands back what the user chose: the album
 * (`/gallery/fm/album`, a list of paths) or the camera preview (`/camera/fm/preview`, one path).
 */
interface AlbumRoute {
    /** Shows the page in [fm] under [tag]; the results arrive on the returned stream. */
    fun <T : Any> showRoute(fm: FragmentManager, tag: String?): Observable<T>
}

/**
 * The callers' form `route.show<T>(fm, tag)`. The pages are dialog fragments, whose own
 * show(FragmentManager, String) would clash with a member of this name, so it is an extension.
 */
fun <T : Any> AlbumRoute.show(fm: FragmentManager, tag: String?): Observable<T> = showRoute(fm, tag)
