/*
 * Runs portrait segmentation on the file at portraitPath and posts the result's imageBase64 into
 * the store's outputPath.
 */
package app.changebg.compress

import app.timestamp.FaceApiProxy

class SegmentPortraitCoroutine(
        private val viewModel: ChangeBgEditStore,
        private val portraitPath: String
) {

    suspend operator fun invoke() {
        val changeBgApi = FaceApiProxy.getInstance()
        val res = changeBgApi.segmentPortrait(portraitPath)
        viewModel.outputPath.postValue(res.imageBase64)
    }
}
