/*
 * Seek bar that shows normal drawables at rest and selected ones during a user drag. It forwards
 * each change callback to an adapter listener held by weak reference. It acts as its own change
 * listener only while attached to a window. While a drag is in progress, setMax and setProgress
 * calls are dropped.
 */
package com.cc.bb.module_clips.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.cc.bb.module_clips.R
import java.lang.ref.WeakReference

class ClipsSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSeekBar(context, attrs, 0), OnSeekBarChangeListener {

    /**
     * Callers should set this reference rather than calling setOnSeekBarChangeListener, because
     * attaching overwrites that listener with this view. A collected referent silently drops
     * callbacks.
     */
    var listenerAdapterRef: WeakReference<OnSeekBarChangeListener?>? = null

    private var normalProgressDrawableRes = 0
    private var selectedProgressDrawableRes = 0
    private var normalThumbRes = 0
    private var selectedThumbRes = 0
    private var dragging = false

    init {
        // Each attribute falls back to a built-in drawable when the layout does not set it.
        val clipsBottomSeekBar = context.obtainStyledAttributes(attrs, R.styleable.ClipsSeekBar)
        normalProgressDrawableRes =
            clipsBottomSeekBar.getResourceId(
                R.styleable.ClipsSeekBar_progress_drawable_nor, R.drawable.clips_layer_progress_nor
            )
        selectedProgressDrawableRes =
            clipsBottomSeekBar.getResourceId(
                R.styleable.ClipsSeekBar_progress_drawable_sel, R.drawable.clips_layer_progress_sel
            )
        normalThumbRes =
            clipsBottomSeekBar.getResourceId(
                R.styleable.ClipsSeekBar_progress_thumb_nor, R.drawable.clips_ic_thumb_nor
            )
        selectedThumbRes =
            clipsBottomSeekBar.getResourceId(
                R.styleable.ClipsSeekBar_progress_thumb_sel, R.drawable.clips_ic_jdt_point
            )
        // All four ids are read before recycling, because the typed array cannot be used
        // afterward.
        clipsBottomSeekBar.recycle()
        val nProgressDrawable = ContextCompat.getDrawable(context, normalProgressDrawableRes)
        setProgressDrawable(nProgressDrawable)
        val mThumbDrawable = ContextCompat.getDrawable(context, normalThumbRes)
        thumb = mThumbDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is set on every attach because detaching clears it.
        setOnSeekBarChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnSeekBarChangeListener(null)
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        listenerAdapterRef?.get()?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        Log.i("seekBar", "onStartTrackingTouch")
        dragging = true
        // A fresh drawable is loaded from the resource on every swap instead of being cached.
        setProgressDrawable(ContextCompat.getDrawable(context, selectedProgressDrawableRes))
        thumb = ContextCompat.getDrawable(context, selectedThumbRes)
        listenerAdapterRef?.get()?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        Log.i(
            "seekBar",
            "onStopTrackingTouch, progress = ${seekBar?.progress} / ${seekBar?.max}"
        )

        // Clearing the flag before forwarding means the adapter's stop callback can already apply
        // setMax and setProgress.
        dragging = false
        setProgressDrawable(ContextCompat.getDrawable(context, normalProgressDrawableRes))
        thumb = ContextCompat.getDrawable(context, normalThumbRes)
        listenerAdapterRef?.get()?.onStopTrackingTouch(seekBar)
    }

    // Updates from outside are ignored while the user drags the thumb.
    override fun setMax(max: Int) {
        // A dropped value is not stored or replayed. The bar keeps whatever the drag left until
        // the next call after release.
        if (!dragging) {
            super.setMax(max)
        }
    }

    override fun setProgress(progress: Int) {
        if (!dragging) {
            super.setProgress(progress)
        }
    }
}
