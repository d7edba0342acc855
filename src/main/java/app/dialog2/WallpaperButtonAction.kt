/*
 * Acts as the click action for WallpaperSettingDialog as a function object. Index 0 (cancel)
 * reports result -2 and index 1 (confirm) reports -1, and both dismiss the dialog.
 */
package app.dialog2

import android.view.View

internal class WallpaperButtonAction(private val index: Int, private val dialog: WallpaperSettingDialog) : (View)-> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                dialog.setResultCode(-2)
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                dialog.setResultCode(-1)
                dialog.dismissAllowingStateLoss()
            }

            else -> throw NullPointerException()
        }
    }
}
