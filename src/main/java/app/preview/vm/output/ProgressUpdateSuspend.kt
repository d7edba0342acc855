/*
 * Publishes the progress text as InProgress, whereas onProgressUpdateLambda publishes it as
 * Loaded.
 */
package app.preview.vm

import app.common.resource.Resource

internal inline fun PreviewOutputViewModel.onProgressUpdateSuspend(progress: String) {
    this.statusText.setValue(Resource.InProgress(progress))
}
