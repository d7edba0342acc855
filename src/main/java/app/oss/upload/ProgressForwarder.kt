/*
 * Adapts an optional (current, total) lambda to the SDK put-object progress callback; the request
 * is ignored and a null lambda does nothing.
 */
package app.oss.upload

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

class ProgressForwarder<T>(
    val callback: ((Long, Long) -> Unit)?
) : OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        callback?.invoke(currentSize, totalSize)
    }
}
