/*
 * List item holder that stores itself as its view's tag, so code holding the view can reach
 * currentPosition.
 */
package com.mc.cpyr.amazing.module_preview.view.adapter

import android.view.View

import androidx.annotation.Keep

import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Keep
class PreviewHolder(view: View) : BaseViewHolder(view) {
    init {
        itemView.tag = this
    }

    var currentPosition = 0
}
