package app.lottery.redpacket.ui

import android.view.View
import android.widget.Toast
import app.base.di.AppComponentHolder
import es.dmoral.toasty.Toasty

/**
 * Shows [message] as a short error toast on the application context.
 */
fun showToastError(message: String) {
    // The application context lets this run with no activity at hand; true shows the toast's icon.
    Toasty.info(AppComponentHolder.baseAppComponent.application(), message, Toast.LENGTH_SHORT, true).show()
}

/**
 * Shows [message] as a short error toast on this view's context.
 */
fun View.showToastError(message: String) {
    // Uses the view's context, so the toast follows that screen's theme.
    Toasty.info(context, message, Toast.LENGTH_SHORT, true).show()
}
