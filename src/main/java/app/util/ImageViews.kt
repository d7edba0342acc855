package app.util

import android.widget.ImageView

/** Takes the picture out of [imageView] (the splash picture once the splash ad is on screen). */
fun clearImage(imageView: ImageView) {
    // The view shows nothing until it is given a new picture.
    imageView.setImageDrawable(null)
}
