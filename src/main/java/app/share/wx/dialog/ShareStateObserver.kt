/*
 * Logs the upload state for the share dialog: the shared address on success, and plain messages
 * for loading and failure. Nothing is shown to the user.
 */
package app.share.wx.dialog

import app.common.resource.Resource
import androidx.lifecycle.Observer

class ShareStateObserver<T>(private val owner: WxShareDialog) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        if (resource is Resource.Success<*>) {
            // The as cast applies to resource.data, so a payload that is not a string throws here.
            owner.log.d("获取到分享的地址, " + resource.data as String?)
        } else if (resource is Resource.Loading<*>) {
            owner.log.d("上传 loading...")
        } else if (resource is Resource.Error<*>) {
            owner.log.d("上传失败")
        }
    }
}
