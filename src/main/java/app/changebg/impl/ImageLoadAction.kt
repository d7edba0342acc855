/*
 * Glide loads the activity's current image URL into its binding's image view when load is called.
 */
package app.changebg.impl

import change.background.edit.ChangeBackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadAction(private val activity: ChangeBackgroundEditActivity) {
    fun load() {
        val requestManager = Glide.with(activity)
        requestManager.load(activity.currentImageUrl).into(activity.binding.imageView)
    }
}
