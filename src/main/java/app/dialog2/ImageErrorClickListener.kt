/*
 * Handles clicks for ChangeBgImageErrorDialog. Index 0 reports result -1 and index 1 reports -3,
 * and both dismiss the dialog.
 */
package app.dialog2

import android.view.View

internal class ImageErrorClickListener(private val index: Int, private val dialog: ChangeBgImageErrorDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The index is fixed at construction, so each button keeps a single outcome.
        when (index) {
            0 -> {
                dialog.setResultCode(-1)
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                dialog.setResultCode(-3)
                dialog.dismissAllowingStateLoss()
            }

            else -> throw NullPointerException()
        }
    }
}
