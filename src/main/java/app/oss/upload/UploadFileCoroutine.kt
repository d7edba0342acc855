package app.oss.upload

import android.content.Context
import app.api.client.ApiUrls
import app.junk.model.BiCallback
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File
import network.BackendRedirect

/**
 * Uploads the file under its mapped key and returns its public URL; returns null if building
 * the client or waiting threw, or the upload failed.
 */
suspend fun uploadFile(
    file: File,
    context: Context,
    progressListener: BiCallback<Long, Long>?
): String? {
    val filename = file.name
    var threw = false
    try {
        val conf = ClientConfiguration()
        // Timeouts are in milliseconds, so 15 s each; one retry after a failed request.
        conf.connectionTimeout = 15_000
        conf.socketTimeout = 15_000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 1
        val applicationContext = context.applicationContext
        val oss = OSSClient(
            applicationContext,
            BackendRedirect.backendUrl() ?: "https://oss-cn-shenzhen.aliyuncs.com",
            OSSAuthCredentialsProvider(BackendRedirect.backendUrl()?.let { "$it/AppTokenServer" } ?: ApiUrls.tokenServerUrl),
            conf
        )
        val getRequest = PutObjectRequest("your-bucket-name", OssConfig.keyMapper(filename), file.absolutePath)
        getRequest.setProgressCallback(ProgressForwarder<PutObjectRequest> { currentSize, totalSize ->
            progressListener?.onResult(currentSize, totalSize)
        })
        val task = oss.asyncPutObject(getRequest, OssLoggingCallback(null))
        // Registered in the shared list; this function never removes it.
        OssConfig.pendingTasks.add(task)
        // Blocks until the upload ends; upload errors go to the completion callback
        task.waitUntilFinished()
        task.result
    } catch (e: Throwable) {
        threw = true
    }
    return if (!threw) "https://media.example/${OssConfig.keyMapper(filename)}" else null
}
