package com.lib.base.core.route

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * A page that is shown as a dialog and hands back what the user chose: the album
 * (`/gallery/fm/album`, a list of paths) or the camera preview (`/camera/fm/preview`, one path).
 */
interface AlbumRoute {
    /** Shows the page in [fm] under [tag]; the results arrive on the returned stream. */
    fun <T : Any> show(fm: FragmentManager, tag: String?): Observable<T>
}
