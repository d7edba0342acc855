package app.scaffold.ui.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.lib.core.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.lib.base.core.route.AlbumRoute
import io.reactivex.rxjava3.core.Observable

/**
 * A full-screen page shown as a dialog that hands its results (of type [T]) back to whoever showed
 * it: the album (`/gallery/fm/album`) and the gallery home (`/gallery/fm/home`). The route hands
 * back an instance as an [AlbumRoute]; [showRoute] puts it in the given fragment manager and answers the
 * stream of results, which a subclass sends with [sendResult].
 */
abstract class ResultPageDialogFragment<T> : BaseDialogFragment(), AlbumRoute {

    private val observer: ReactiveFragmentResultObserver<T>? by lazy { getResultObserver() }

    /** The page's result carrier; its stream ends when the page is destroyed. */
    open fun createResultObserver(): ReactiveFragmentResultObserver<T>? = null

    open fun getResultObserver(): ReactiveFragmentResultObserver<T>? = createResultObserver()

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
        observer?.notifyResult(result)
    }

    /**
     * Shows the page and answers the stream of its results. The stream stays open until the page
     * is destroyed, so a result sent while the page's views go away still arrives.
     */
    fun showScan(manager: FragmentManager, tag: String?): Observable<T & Any> {
        val results = observer?.observe() ?: Observable.empty()
        showDialog(manager, tag)
        return results
    }

    override fun onDestroy() {
        super.onDestroy()
        observer?.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any> showRoute(fm: FragmentManager, tag: String?): Observable<R> {
        return showScan(fm, tag) as Observable<R>
    }
}
