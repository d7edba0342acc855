/*
 * Seek bar that swaps to selected progress and thumb drawables while the user drags, and freezes
 * programmatic setMax and setProgress during the drag. While attached it is its own change
 * listener and forwards every callback to the listener held in listenerAdapterRef. Detaching
 * clears the listener, so no callbacks are forwarded while off-window.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.mc.cpyr.amazing.module_preview.R
import java.lang.ref.WeakReference

/**
 * SeekBar
 */
class PreviewSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs, 0), SeekBar.OnSeekBarChangeListener {

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; gates setMax and setProgress.
     */
    private var tracking: Boolean = false
    private val normalProgressDrawable: Int
    private val selectedProgressDrawable: Int
    private val normalThumb: Int
    private val selectedThumb: Int
    /**
     * Held weakly, so callbacks stop once nothing else keeps the listener alive. Outside code must
     * register here, because onAttachedToWindow replaces any listener set with
     * setOnSeekBarChangeListener.
     */
    var listenerAdapterRef: WeakReference<SeekBar.OnSeekBarChangeListener>? = null

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewSeekBar)
        normalProgressDrawable = typedArray.getResourceId(R.styleable.PreviewSeekBar_progress_drawable_nor, R.drawable.preview_layer_progress_nor)
        selectedProgressDrawable = typedArray.getResourceId(R.styleable.PreviewSeekBar_progress_drawable_sel, R.drawable.preview_layer_progress_sel)
        normalThumb = typedArray.getResourceId(R.styleable.PreviewSeekBar_progress_thumb_nor, R.drawable.preview_ic_thumb_nor)
        selectedThumb = typedArray.getResourceId(R.styleable.PreviewSeekBar_progress_thumb_sel, R.drawable.preview_ic_jdt_point)
        typedArray.recycle()

        // Starts in the normal look; the resource ids come from attributes or the module's default
        // drawables.
        progressDrawable = ContextCompat.getDrawable(context, normalProgressDrawable)
        thumb = ContextCompat.getDrawable(context, normalThumb)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setOnSeekBarChangeListener(this)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        setOnSeekBarChangeListener(null)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        listenerAdapterRef?.get()?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        Log.i("seekBar", "onStartTrackingTouch")
        tracking = true
        // New drawables are loaded on every drag start and end, not cached.
        progressDrawable = ContextCompat.getDrawable(context, selectedProgressDrawable)
        thumb = ContextCompat.getDrawable(context, selectedThumb)
        listenerAdapterRef?.get()?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        Log.i("seekBar", "onStopTrackingTouch, progress = ${seekBar?.progress} / ${seekBar?.max}")
        tracking = false
        progressDrawable = ContextCompat.getDrawable(context, normalProgressDrawable)
        thumb = ContextCompat.getDrawable(context, normalThumb)
        listenerAdapterRef?.get()?.onStopTrackingTouch(seekBar)
    }

    override fun setMax(max: Int) {
        if (!tracking) {// 用户未进行主动操作的时候，进行 max、progress 的设置
            super.setMax(max)
        }
    }

    /**
     * Calls made during a drag are dropped, not queued, so the caller must set the value again
     * after onStopTrackingTouch to resync.
     */
    override fun setProgress(progress: Int) {
        if (!tracking) {// 用户未进行主动操作的时候，进行 max、progress 的设置
            super.setProgress(progress)
        }
    }


}
