/*
 * Publishes the given string to scanMessages as a loaded resource.
 */
package app.preview.vm

import app.common.resource.Resource

suspend fun ScanCoroutine(viewModel: PreviewScanViewModel, s: String) = run {
    viewModel.scanMessages.update(Resource.Loaded(s))
    Unit
}
