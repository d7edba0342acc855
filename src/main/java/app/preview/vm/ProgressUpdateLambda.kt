package app.preview.vm

import lib.base.data.Resource

/**
 * Each call replaces the status with a LoadingState holding only the latest progress text.
 */
internal inline fun PreviewOutputViewModel.onProgressUpdateLambda(progress: String) =
    this.statusText.setValue(Resource.LoadingState(progress))
