/*
 * Requests a share id for an uploaded video and returns it when the response has code 200 and a
 * non-empty id. Any other outcome posts a failed status at "0" and an error event from the main
 * scope, yet still returns the response's id, which may be null or empty.
 */
package app.preview.vm

import app.api.client.ApiClient
import app.common.resource.Resource
import app.init3.AppSdk
import app.text.helpers.TextHelper.sendStringPair
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend fun ShareIdCoroutine(
    viewModel: PreviewOutputViewModel,
    videoPath: String,
    fileName: String
): String? {
    val response = runCatching {
        ApiClient.getInstance().getApi().getVideo(
            videoPath, fileName, AppSdk.instance.lsn.orEmpty()
        )
    }.getOrNull()
    return if (response != null && response.code == 200 && !response.id.isNullOrEmpty()) {
        response.id
    } else {
        MainScope().launch {
            sendStringPair("上传失败", "0", viewModel.statusText)
            viewModel.errorEvents.update(Resource.ResourceError("获取分享 id 出错", "" to ""))
        }
        // 出错时仍返回响应中的 id（可能为空）
        response?.id
    }
}
