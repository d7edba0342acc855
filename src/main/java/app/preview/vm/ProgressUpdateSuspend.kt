package app.preview.vm

import lib.base.data.Resource

/**
 * Each call replaces the whole status value, so earlier progress text is not kept.
 */
internal inline fun PreviewOutputViewModel.onProgressUpdateSuspend(progress: String) {
    this.statusText.setValue(Resource.ErrorState(progress))
}
