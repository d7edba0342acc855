/*
 * Compound view that inflates a label-over-progress-bar layout and attaches it to itself. Styled
 * attributes give the default label and the bar maximum, and the bar starts full; setProgress then
 * replaces the label with a download percentage and moves the bar.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.lib.camera.strings.LayoutIds
import app.module.camera.res.Styleable
import app.preview.binding.PreviewProgressBinding as PreviewViewProgressBtnBinding

class PreviewProgressBtn(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {


    @JvmField
    var defaultText: String = ""

    @JvmField
    var maxProgress: Int = 100


    @JvmField
    var binding: PreviewViewProgressBtnBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.preview_view_progress_btn,
            this,
            true
        )

    fun setContentText(text: String) {
        binding.progressContent.text = text
    }

    /**
     * Reads the label now on screen, not defaultText, so after setProgress it returns the
     * percentage text.
     */
    val defaultContent: String
        get() = binding.progressContent.text.toString()

    init {

        val array = context.obtainStyledAttributes(attrs, Styleable.PreviewProgressBtn)
        defaultText =
            array.getString(Styleable.PreviewProgressBtn_progress_default_content) ?: "看视频解锁壁纸"
        maxProgress = array.getInt(Styleable.PreviewProgressBtn_progress_max, 100)
        // The TypedArray is recycled only after both values are read, and must not be used after
        // this.
        array.recycle()

        binding.progressContent.text = defaultText
        binding.progress.max = maxProgress
        // Primary and secondary progress both equal the maximum, so the bar begins fully filled.
        binding.progress.secondaryProgress = maxProgress
        binding.progress.progress = maxProgress

    }


    /**
     * Hiding uses INVISIBLE, so the image keeps its space and the label does not move.
     */
    fun setPlayImgVisible(visible: Boolean) {
        if (visible)
            binding.progressPlayImg.visibility = View.VISIBLE
        else
            binding.progressPlayImg.visibility = View.INVISIBLE
    }


    /**
     * 通过设置进度来控制其中的内容
     * @param progress 进度，主要是来显示百分比
     * */
    fun setProgress(progress: Int) {
        binding.progressContent.text = "下载中${progress}%"
        binding.progress.progress = progress
    }
}
