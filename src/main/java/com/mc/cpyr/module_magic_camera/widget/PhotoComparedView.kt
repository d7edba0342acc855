/*
 * A RelativeLayout that lays a comparison image over an original image and lets the user drag a
 * pointer sideways to show a horizontal crop of originalBitmap. loadBitmaps fills both images
 * through Glide. originalBitmap is taken later from the comparison image's drawable, either on a
 * move event or when cutting is enabled. dispatchTouchEvent decides whether a drag starts, then
 * moves the pointer, background and image under lock. setCutEnabled resets or centers the split
 * and shows or hides cutUpGroup.
 */
package com.mc.cpyr.module_magic_camera.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.app.base.ui.R
import app.camera.databinding.CompareImageBaseBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.common.util.dpToPx

class PhotoComparedView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    var originalBitmap: Bitmap? = null
    var croppedBitmap: Bitmap? = null
    val binding: CompareImageBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.google_view_photo_compared, this, true)
    var dragging = false
    private var cutEnabled = false
    val lock = Any()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A drag only starts when the touch lands on or near the pointer
                val clickToleranceDp = 12
                val threshold = context.dpToPx(clickToleranceDp).toFloat()
                val x = ev.x
                val centerX = binding.pointer.x
                // The hit range runs from the pointer's left edge minus the tolerance to its right
                // edge plus the tolerance. For example, with pointer.x 100, width 20 and a 36px
                // threshold, the range is 64 to 156.
                val hitRange = floatArrayOf(
                    centerX - threshold,
                    centerX + binding.pointer.width +  threshold
                )
                dragging = x > hitRange[0] && x < hitRange[1]
                // Returning false on ACTION_DOWN, either off the pointer or with cutting disabled,
                // declines the whole gesture, so later events of that gesture do not reach this
                // view.
                return dragging && cutEnabled
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves that did not start on the pointer are consumed here and never passed to
                // super.
                if(!dragging) return false
                synchronized(lock) {
                    val x = ev.x
                    originalBitmap?.let {
                        // Only touches strictly inside the view's width move the split.
                        if (x > 0 && x < width) {
                            // The image is placed at half the touch x, and the crop starts at
                            // column x. For example, a touch at 400 places the image at 200 and
                            // shows bitmap columns 400 and beyond.
                            binding.comparisonImage.x = x / 2
                            binding.pointer.x = x - binding.pointer.width / 2f
                            binding.bgView.x = x - binding.bgView.width / 2f
                            croppedBitmap = cropBitmap(it, x.toInt())
                            binding.comparisonImage.setImageBitmap(croppedBitmap)
                            Log.i("PhotoComparedView", "dispatchTouchEvent: $${x}")
                        }
                    } ?: run {
                        // With no bitmap yet, this move only captures one from the drawable and
                        // repositions nothing.
                        originalBitmap =
                            binding.comparisonImage.drawable.let { if (it is BitmapDrawable) it.bitmap else null }
                    }
                }
            }

            MotionEvent.ACTION_UP -> { dragging = false }

            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }

    fun cropBitmap(original: Bitmap, cutX: Int, cutWidth: Int = 1): Bitmap {
        val width = original.width
        val height = original.height
        // Clamps cutX into 0..width-cutWidth. For example, with width 1000, a cutX of 1200 becomes
        // 999 and gives a 1px-wide slice, and -5 becomes 0.
        val safeCutX = if(cutX>width-cutWidth) width-cutWidth else if(cutX<0) 0 else cutX
        return Bitmap.createBitmap(
            original,
            safeCutX,                    // 起始位置 X
            0,                   // 起始位置 Y
            if(width-safeCutX<0) cutWidth else width - safeCutX,      // 新图宽度
            height,              // 新图高度
            null,
            false
        )
    }


    /**
     * progress is used as a bitmap column, with the image offset by half of it. Nothing happens
     * until originalBitmap is set.
     */
    fun updateCutPosition(progress: Float) {
        originalBitmap?.let {
            croppedBitmap = cropBitmap(it, progress.toInt())
            binding.comparisonImage.x = progress / 2
            binding.comparisonImage.setImageBitmap(croppedBitmap)
        }
    }

    fun loadBitmaps(originIcon: Bitmap?, newIcon: Bitmap?, cornerRadiusInPixels:Int) {
        // Clearing the old bitmap makes the next capture read the newly loaded comparison
        // drawable.
        if (originalBitmap != null) {
            originalBitmap = null
        }
        GlideApp.with(this)
            .asBitmap()
            .load(originIcon)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadiusInPixels)))
            .into(binding.originalImage)
        GlideApp.with(this)
            .asBitmap()
            .load(newIcon)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadiusInPixels)))
            .into(binding.comparisonImage)
    }

    fun setCutEnabled(enabled: Boolean) {
        this.cutEnabled = enabled
        // Disabling shows the whole comparison image at x 0 and centers the pointer and
        // background.
        if (!enabled) {
            if (originalBitmap != null) {
                updateCutPosition(0f)
                binding.pointer.x = (width / 2).toFloat() - binding.pointer.width / 2f
                binding.bgView.x = (width / 2).toFloat() - binding.bgView.width / 2f
            }
            dragging = false
            binding.cutUpGroup.visibility = View.GONE
        } else {
            // Enabling captures the bitmap if needed and splits it at half the view width.
            if (originalBitmap == null) {
                originalBitmap =
                    binding.comparisonImage.drawable.let { if (it is BitmapDrawable) it.bitmap else null }
            }
            updateCutPosition(width / 2f)
        }
        binding.cutUpGroup.visibility = if(enabled) View.VISIBLE else View.GONE
    }
}
