/*
 * Handles a finished fusion by putting the output URL first in the store's URL list and then
 * marking the load state Loaded with the local path.
 */
package app.preview.vm

import app.common.resource.Resource

internal fun PreviewFusionMainViewModel.handlePreviewFusionCoroutine(outputUrl: String, path: String) {
    //合成视频回调
    this.store.run {
        var collect = this.urlList.getUrls()
        if (collect == null) {
            collect = ArrayList()
        }
        // Inserting at index 0 puts the newest result first, so [a, b] becomes [c, a, b].
        collect.add(0, outputUrl)
        this.urlList.setUrls(collect)
        this.loadState.setValue(Resource.Loaded(path))
    }
}
