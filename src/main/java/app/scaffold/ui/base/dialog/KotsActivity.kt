package app.scaffold.ui.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.ui.dialog.ReactiveDialogFragment
import com.lib.base.core.route.AlbumRoute
import io.reactivex.rxjava3.core.Observable

/**
 * A full-screen page shown as a dialog that hands its results (of type [T]) back to whoever showed
 * it: the album (`/gallery/fm/album`) and the gallery home (`/gallery/fm/home`). The route hands
 * back an instance as an [AlbumRoute]; [showRoute] puts it in the given fragment manager and answers the
 * stream of results, which a subclass sends with [sendResult].
 */
abstract class KotsActivity<T> : ReactiveDialogFragment<T>(), AlbumRoute {

    /** Colour of the status bar while the page shows. */
    open val statusBarColor: Int = Color.TRANSPARENT

    /** Window background of the page. */
    open val background: Drawable
        get() = ColorDrawable(Color.WHITE)

    /** Theme of the page's dialog; 0 keeps the default. */
    open fun layoutResId(): Int = 0

    /** Loads the page's data; called by pages that have some to load. */
    open fun initData() {}

    /** Called when the page's popups close. */
    open fun onDismiss2() {}

    override fun getDialogTheme(): Int = layoutResId()

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable? = background

    override fun setupWindow() {
        dialog?.window?.statusBarColor = statusBarColor
    }

    /** Sends one result to the showing side. */
    fun sendResult(result: T) {
        dispatchResult(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any> showRoute(fm: FragmentManager, tag: String?): Observable<R> {
        return showScan(fm, tag) as Observable<R>
    }
}
