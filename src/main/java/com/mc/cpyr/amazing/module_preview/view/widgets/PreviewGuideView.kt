/*
 * Full-screen guide overlay that dismisses itself on the first completed touch. A touch-down
 * records the raw start point. On release the view stores a shown flag in preferences and hides
 * itself. It then reports a mainly vertical swipe through onScrollerListener and always calls
 * onDismissListener afterwards, so any swipe callback comes before the dismiss callback.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.VLog
import app.support.util.SpUtil as PreferenceStore
import app.preview.binding.LottieAnimationBinding
import kotlin.math.abs

/**
 * 预览引导页面
 */
class PreviewGuideView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated into this layout on first access; the init block reads it, so inflation happens
     * during construction.
     */
    private val bindingLazy = lazy { LottieAnimationBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding: LottieAnimationBinding get() = bindingLazy.value

    var onDismissListener: (() -> Unit)? = null
    var onScrollerListener: ((direction: Boolean) -> Unit)? = null

    private var downX: Float = 0f
    private var downY: Float = 0f

    init {
        binding.animationView.apply {
        }

        setOnClickListener {
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY

                // Returning true claims the gesture; without it the view would not receive the
                // later ACTION_UP.
                true
            }

            MotionEvent.ACTION_UP -> {
                VLog.scoped("preview::").d("onTouchEvent, ACTION_UP")

                PreferenceStore.putBoolean("preview_guide_showed", true)
                visibility = GONE

                // 如果用户在手势操作该引导页面，判断纵向移动方向
                val dy = abs(event.rawY - downY)
                val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
                // Example: down at y=800 and up at y=500 with x moved 30; dy=300 exceeds the slop
                // and 30<300, so the listener gets true because the finger moved up.
                if (dy > touchSlop) {
                    val dyx = event.rawY - downY
                    val dxx = event.rawX - downX
                    if (abs(dxx) < abs(dyx)) {
                        onScrollerListener?.invoke(event.rawY < downY)
                    }
                }

                onDismissListener?.invoke()
                true
            }

            else -> super.onTouchEvent(event)
        }
    }
}
