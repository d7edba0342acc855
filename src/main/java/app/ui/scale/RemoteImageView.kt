/*
 * Image view that defers loading a remote URL until layout, so the request can be sized to the
 * view. setImageUrl stores a changed URL, clears the loaded flag and requests layout, and onLayout
 * then starts at most one load per URL through the atomic flag.
 */
package app.ui.scale

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.api.ImageManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RemoteImageView(context: Context) : AppCompatImageView(context) {

    private var imageUrl = ""

    val loaded = AtomicBoolean(false)


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        if (imageUrl.isNotEmpty() && loaded.compareAndSet(false, true)) {
            // When both sides are zero or less, it falls back to 360x640 dp in pixels, rounded;
            // density 2 gives 720x1280.
            if (width <= 0 && height <= 0) {
                // default values
                val expectWidth = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val expectHeight = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageManager.instance.loadSized(this, imageUrl, 0, expectWidth, expectHeight)
            } else {
                // Requests a square of the larger side, so 300x200 loads at 300x300.
                val max = max(width, height)
                ImageManager.instance.loadSized(this, imageUrl, 0, max, max)
            }
        }
    }

    fun setImageUrl(url: String) {
        if (url != imageUrl) {
            imageUrl = url
            loaded.set(false)
            requestLayout()
        }
    }
}
