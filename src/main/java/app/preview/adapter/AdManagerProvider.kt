/*
 * Supplies the Glide request options for list images: a rounded-corner transformation plus a fixed
 * target size of 162 by 288, each converted with CoroutineUtils.dpToPx from the app context.
 */
package app.preview.adapter

import app.base.di.AppComponentHolder
import app.camera.utils.RoundedCornersTransformation
import com.bumptech.glide.request.RequestOptions
import common.util.android.ext.CoroutineUtils

internal val AdManagerProvider: () -> RequestOptions = F@{
    return@F RequestOptions.bitmapTransform(RoundedCornersTransformation(10)).override(
        CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.appContext(), 162),
        CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.appContext(), 288)
    )
}
