/*
 * Holds one native ad's content as constructor values, plus mutable fields that are set after
 * construction.
 */
package app.ad.impl.data

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.junk.model.BiCallback

/**
 * 通用的原生广告数据类
 */
data class NativeData(
    val id: Int,
    val title: String,
    val desc: String,
    val mediaView: View,
    val mediaType: Int,
    val imgList: List<String>?,
    val btnText: String,
    val iconUrl: String,
    val logoBitmap: Bitmap?,
) {
    /**
     * These fields are outside the constructor, so the data class's equals, hashCode and copy
     * ignore them.
     */
    var clickListener: View.OnClickListener? = null
    var impressionCallback: BiCallback<ViewGroup, List<View>>? = null
    var layoutRes: Int = 0
    var viewType: Int = 0
}

/** Callers name the native ad data NativeAdData. */
typealias NativeAdData = NativeData
