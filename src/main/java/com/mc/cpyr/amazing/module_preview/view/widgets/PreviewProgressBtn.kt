/*
 * Button-like layout combining a label and a ProgressBar. While idle it shows defaultContent over
 * a full bar; during loading, setProgress shows a percentage label and disables the view, and
 * reset restores the idle state.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.amazing.module_preview.R

/**
 * 带 Progress 的按钮控件
 */
class PreviewProgressBtn(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var defaultContent: String = ""
    var maxProgress: Int = 100

    var contentView: AppCompatTextView? = null
    var progressBar: ProgressBar? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.preview_view_progress_btn, this, true)
        contentView = rootView.findViewById(R.id.progressContent)
        progressBar = rootView.findViewById(R.id.progress)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        // Without the attribute the label falls back to 拍同款 and the bar maximum to 100.
        defaultContent = typedArray.getString(R.styleable.PreviewProgressBtn_progress_default_content) ?: "拍同款"
        maxProgress = typedArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        typedArray.recycle()

        contentView?.text = defaultContent
        progressBar?.max = maxProgress
        // Secondary progress stays at the maximum and is not changed by setProgress or reset.
        progressBar?.secondaryProgress = maxProgress
        progressBar?.progress = maxProgress
    }

    fun setProgress(progress: Int) {

        // Example: setProgress(42) shows 加载中42% with the bar at 42 of maxProgress; the value is
        // not clamped here.
        contentView?.text = "加载中$progress%"
        progressBar?.progress = progress

        // Each update disables the button; only reset enables it again.
        isEnabled = false
    }

    /** Back to the idle button: the default label, the bar full and enabled again. */
    fun reset() {
        contentView?.text = defaultContent
        progressBar?.progress = maxProgress
        isEnabled = true
    }
}
