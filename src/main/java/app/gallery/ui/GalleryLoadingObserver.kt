/*
 * Maps a resource's state onto the gallery loading view and the fragment's result. While loading,
 * the view is shown. On success, the returned paths are sent. On error, the paths given at
 * construction are sent. Both finishing states hide the view and dismiss the fragment.
 */
package app.gallery.ui

import android.view.View
import app.common.resource.Resource
import androidx.lifecycle.Observer
import app.model2.PhotoData
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class GalleryLoadingObserver<T>(
    private val fragment: GalleryFragment,
    private val items: ArrayList<out String>,
) : Observer<T> {

    override fun onChanged(it: T) {
        val resource = it as Resource<ArrayList<PhotoData>?>
        // A resource in none of these three states changes nothing.
        if (resource.isSuccess) {
            val list = ArrayList<String>()
            // A null path becomes an empty string, so the list keeps one entry per item. Null data
            // sends an empty list.
            resource.data?.forEach { item ->
                list.add(item.path ?: "")
            }
            val verticalViewGroup = GalleryFragment.getBinding(fragment).galleryLoading
            verticalViewGroup.visibility = View.GONE
            fragment.sendResult(list)
            fragment.dismissAllowingStateLoss()
        } else if (resource.isLoading) {
            val verticalViewGroup = GalleryFragment.getBinding(fragment).galleryLoading
            verticalViewGroup.visibility = View.VISIBLE
        } else if (resource.isError) {
            // On failure the originally given paths are used
            val verticalViewGroup = GalleryFragment.getBinding(fragment).galleryLoading
            verticalViewGroup.visibility = View.GONE
            fragment.sendResult(ArrayList(items))
            fragment.dismissAllowingStateLoss()
        }
    }
}
