package app.preview.vm

import app.common.resource.Resource

/**
 * Each call replaces the status with a Loaded holding only the latest progress text.
 */
internal inline fun PreviewOutputViewModel.onProgressUpdateLambda(progress: String) =
    this.statusText.setValue(Resource.Loaded(progress))
