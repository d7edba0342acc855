/*
 * Turns the compression result for the selected media into the path list handed to
 * fragment.returnResult, then dismisses the fragment if autoDismiss is set. On success, images use
 * the compressed paths in order, and a success with no data returns every original path. An error
 * also returns the original paths, while a loading result, or one that is neither loading nor
 * error, does nothing.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.PhotoData
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment
import java.util.Arrays

/**
 * 压缩结果观察者
 */
class CompressResultObserver(
    private val fragment: AlbumFragment,
    private val entities: List<ListMediaEntity>
) : Observer<Any?> {

    override fun onChanged(resource: Any?) {
            // The cast is unchecked, so the observed value has to be a Resource holding a
            // PhotoData list.
            val resource1 = resource as Resource<ArrayList<PhotoData>>
            if (resource1.isSuccess) {
                val list = resource1.data as ArrayList<PhotoData>?
                val iterator = list?.listIterator()
                val result = if (iterator != null) {
                    // Images take the compressed paths in order; an empty compressed path falls back to the original
                    val compressed = entities.map {
                        if (it.isImage()) {
                            // Example: entities [image A, video B, image C] with results [a', c']
                            // give [a', B's path, c'] when B's compressPath is empty; with only
                            // [a'] returned, C gets an empty compressPath and yields its own path.
                            val compressPath = if (iterator.hasNext()) iterator.next().path ?: "" else ""
                            it.compressPath = compressPath
                        }
                        // Non-images are not reassigned here, so any compressPath they already
                        // carry is kept.
                        if (it.compressPath.isEmpty()) it.path else it.compressPath
                    }
                    AlbumFragment.logger.value.info("压缩之后的路径: " + Arrays.toString(compressed.toTypedArray()))
                    compressed
                } else {
                    entities.map { it.path }
                }
                fragment.returnResult(result)
                if (fragment.autoDismiss) {
                    fragment.dismissAllowingStateLoss()
                }
            } else if (!resource1.isLoading) {
                if (resource1.isError) {
                    fragment.returnResult(entities.map { it.path })
                    if (fragment.autoDismiss) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }

    }
}
