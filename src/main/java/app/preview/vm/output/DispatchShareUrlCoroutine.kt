/*
 * Builds a share link for a preview video. It marks the view model's errorEvents as in progress,
 * gets a share id on the IO dispatcher, then posts the finished URL paired with the title.
 */
package app.preview.vm

import android.os.Build
import app.common.resource.Resource
import ad.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchShareUrlCoroutine(
    private val viewModel: PreviewOutputViewModel,
    private val id: String,
    private val title: String
) {

    suspend operator fun invoke() {
        Logger.create("AmazingVideo:Oss:").log("请求完成！！！")
        viewModel.errorEvents.setValue(Resource.InProgress("" to ""))
        val shareId = withContext(Dispatchers.IO) {
            ShareIdCoroutine(viewModel, id, title)
        }
        // The device brand is lowercased, so a brand value of ABC gives downMark=abc.
        val url =
            "https://share.example/video/index.html?id=$shareId&downMark=${Build.BRAND.lowercase()}"
        viewModel.errorEvents.setValue(Resource.Loaded(url to title))
    }
}
