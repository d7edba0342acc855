/*
 * Guide overlay with a lottie view and a to-make button. Tapping the overlay hides the binding's
 * root view, and tapping the button calls onToMakeListener through the safe-click binding.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tool.click.util.setOnSafeClickListener as bindClickListener
import app.preview.binding.LoadingOverlayBinding

/**
 * 制作引导页面
 */
class PreviewToMakeGuide(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var onToMakeListener: (() -> Unit)? = null

    /**
     * Inflated and attached to this layout during construction, since init reads the binding.
     */
    private val bindingLazy = lazy { LoadingOverlayBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: LoadingOverlayBinding get() = bindingLazy.value

    init {
        binding.lottieView.apply {
        }

        setOnClickListener {
            binding.root.visibility = View.GONE
        }

        binding.toMake.apply {
            // 点击“去制作”时回调 onToMakeListener
            bindClickListener {
                onToMakeListener?.invoke()
            }
        }
    }
}
