/*
 * Shared upload state: a lazily created log tag, a list of pending put tasks, and an object-key
 * mapper.
 */
package app.oss.upload

import app.text.helpers.toLogTag
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult

object OssConfig {
    val logTag = lazy { "AmazingVideo:Oss:".toLogTag() }

    var pendingTasks = mutableListOf<OSSAsyncTask<PutObjectResult>>()

    val keyMapper: (String) -> String = { "apk/super/qp/$it" }
}
