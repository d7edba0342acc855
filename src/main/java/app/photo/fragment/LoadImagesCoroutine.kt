/*
 * Queries images into the view model's images value, then on the first run registers a MediaStore
 * observer whose change callback launches this same load again in the view model scope, so the
 * list refreshes when external images change.
 */
package app.photo.fragment

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadImagesCoroutine(private val viewModel: PhotoViewModel) {

    suspend fun run() { // 加载图片并且监听图片变化
        // 读取本地图片
        val images = viewModel.queryImages()
        viewModel.images.value = images
        // Later runs skip registration because the new observer is stored on the view model below.
        if (viewModel.contentObserver == null) { // 没有注册内容观察者
            // 监听内容变化，则图片数据变化
            viewModel.context.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                MediaStoreObserver({ selfChange ->
                    viewModel.viewModelScope.launch {
                        // 加载图片
                        LoadImagesCoroutine(viewModel).run()
                    }
                }, Handler())
                    .also { viewModel.contentObserver = it }
            )
        }
    }
}
