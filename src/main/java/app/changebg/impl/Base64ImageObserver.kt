/*
 * Passes the base64 image from each emitted camera Resource to the activity's view model for
 * portrait segmentation.
 */
package app.changebg.impl

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model.CameraData
import change.background.edit.ChangeBackgroundEditActivity

class Base64ImageObserver(val activity: ChangeBackgroundEditActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as Resource<*>?)?.let {
            // A null value or a Resource without data is skipped.
            if (it.data == null) return@let
            val payload = it.data as CameraData?
            activity.sharedViewModel.segmentPortrait(payload?.base64!!)
        }
    }
}
