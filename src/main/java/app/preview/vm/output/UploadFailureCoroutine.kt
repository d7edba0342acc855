/*
 * Marks the upload as failed: status text at "0" percent, plus an error event.
 */
package app.preview.vm

import app.common.resource.Resource
import app.text.helpers.TextHelper.sendStringPair

suspend fun UploadFailureCoroutine(viewModel: PreviewOutputViewModel) {
    sendStringPair("上传失败", "0", viewModel.statusText)
    viewModel.errorEvents.update(Resource.ResourceError("上传失败", "" to ""))
}
