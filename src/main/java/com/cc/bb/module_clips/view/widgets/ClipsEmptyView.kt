/*
 * Constraint layout that inflates its own content and sends action-button clicks to a listener
 * built around this view.
 */
package com.cc.bb.module_clips.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.modules.main.clips.LayoutIds
import app.clips.binding.ButtonBaseBinding
import app.clips.click.EmptyViewClickListener

class ClipsEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Passing this as parent with attach set to true makes the inflated layout a child of this
     * view.
     */
    private val binding: ButtonBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.clips_view_empty, this, true)

    init {
        binding.actionButton.setOnClickListener(EmptyViewClickListener(this))
    }
}
