/*
 * Wraps an optional put-object completion callback, logging service-side failure details before
 * forwarding them and passing successes straight through; with a null delegate it only logs.
 */
package app.oss.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

class OssLoggingCallback(
    val delegate: OSSCompletedCallback<PutObjectRequest, PutObjectResult>?
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Failures that carry only a client exception fall through here with no logging and no
        // forwarding.
        if (serviceException != null) {
            // The tag is built by toLogTag on the first access to its value, then reused.
            val logTag = OssConfig.logTag
            logTag.value.d("ErrorCode, ${serviceException.errorCode}")
            logTag.value.d("RequestId, ${serviceException.requestId}")
            logTag.value.d("HostId, ${serviceException.hostId}")
            logTag.value.d("RawMessage ${serviceException.rawMessage}")
            // Only service-side failures are passed on to the delegate
            delegate?.onFailure(request, clientException, serviceException)
        }
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        delegate?.onSuccess(request, result)
    }
}
