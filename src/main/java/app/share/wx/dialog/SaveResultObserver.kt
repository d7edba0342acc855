/*
 * Reacts to the gallery-save result for the share dialog. On success it shows a toast and closes
 * the dialog. Loading is only logged, and an error shows a failure toast while the dialog stays
 * open.
 */
package app.share.wx.dialog

import android.widget.Toast
import app.base.di.AppComponentHolder
import app.common.resource.Resource
import app.client.main.module.common.R
import androidx.lifecycle.Observer

class SaveResultObserver<T>(private val owner: WxShareDialog) : Observer<T> {
    override fun onChanged(t: T) {
        // This unchecked cast throws ClassCastException if any value other than a Resource
        // arrives.
        val resource = t as Resource<*>
        if (resource is Resource.Success<*>) {
            // The toasts use the application context, so they do not depend on the dialog's own
            // context.
            Toast.makeText(AppComponentHolder.baseAppComponent.application(),
                owner.getString(R.string.common_save_success_tx),
                Toast.LENGTH_SHORT).show()
            owner.dismissAllowingStateLoss()
        } else if (resource is Resource.Loading<*>) {
            owner.log.d("保存 loading...")
        } else if (resource is Resource.Error<*>) {
            Toast.makeText(AppComponentHolder.baseAppComponent.application(),
                R.string.common_save_failed_tx,
                Toast.LENGTH_SHORT).show()
        }
    }
}
