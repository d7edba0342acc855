package app.base.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import app.base.lib.core.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog whose results have a type: the subclass gives its result carrier ([createResultObserver]
 * or [getResultObserver]) and sends with [dispatchResult]; [resultObservable] is the stream the
 * showing side subscribes to. Dismissing ends the stream.
 */
abstract class ReactiveDialogFragment<T> : BaseDialogFragment() {

    /**
     * Lazy, so getResultObserver runs once. Results, the stream and finish all use that one
     * carrier.
     */
    private val observer: ReactiveFragmentResultObserver<T>? by lazy { getResultObserver() }

    open fun createResultObserver(): ReactiveFragmentResultObserver<T>? = null

    open fun getResultObserver(): ReactiveFragmentResultObserver<T>? = createResultObserver()

    val resultObservable: Observable<T & Any>
        get() = observer?.observe() ?: Observable.empty()

    /** Shows the dialog and answers the stream of its results. */
    fun showScan(manager: FragmentManager, tag: String?): Observable<T & Any> {
        // Read before showDialog, so the lazy carrier exists before the dialog can dispatch
        // anything.
        val results = resultObservable
        showDialog(manager, tag)
        return results
    }

    fun dispatchResult(result: T) {
        observer?.notifyResult(result)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super. With no carrier the stream was Observable.empty, which has already
        // ended.
        observer?.finish()
    }
}
