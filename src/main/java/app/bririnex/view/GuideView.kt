/*
 * A popup guide view that inflates its own binding into itself when it is constructed and supplies
 * placement values to the popup system. createView wires the guide target's click to the optional
 * listener and returns this view. Reading xOffset has a side effect: each read resizes the
 * target's width, requests layout, and then returns half of that width in sp.
 */
package app.bririnex.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.tool.click.util.setOnSafeClickListener as setClickListener
import app.base.core.lib.util.screen.ScreenSize
import app.log.VLog
import app.popup.config.PopupPlacement
import app.tpl.list.R
import app.ui.binding.GuideBinding as TplistViewGuideTplBinding
import app.common.util.dpToPx

class GuideView(context: Context) : ConstraintLayout(context, null, 0), PopupPlacement {
    /**
     * While this is null, clicks on the target are ignored.
     */
    var onTargetClickListener: OnTargetClickListener? = null
    /**
     * attachToRoot is true, so the inflated layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: TplistViewGuideTplBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()), R.layout.tplist_view_guide_tpl, this, true
    )

    override fun createView(inflater: LayoutInflater): View {
        binding.guideView.setClickListener {
            onTargetClickListener?.onClick()
        }
        return this
    }

    override val anchor: Int get() = 5
    override val fitPosition: Int get() = 32
    override val xOffset: Int
        get() {
            // Example: a 1080 px screen at density 3 makes dpToPx(10) 30, so w = (1080 - 90) / 2 =
            // 495; the target is then set to 45 + 495 = 540 px wide.
            val w = (ScreenSize.screenWidth() - context.dpToPx(10) * 3) / 2
            // If the target has no layout params yet, no resize happens, but the offset is still
            // returned.
            binding.guideView.layoutParams?.let {
                it.width = context.dpToPx(15) + w
                binding.guideView.layoutParams = it
                binding.guideView.requestLayout()
            }
            // half of the target width, converted from px to sp
            val space = (w.toFloat() / 2 / context.applicationContext.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            VLog.scoped(TAG).d("targetWidth: $w, space: $space")
            // With w = 495 and scaledDensity 3: 495 / 2 / 3 + 0.5 = 83.
            return space
        }
    override val yOffset: Int get() = 0

    interface OnTargetClickListener {
        fun onClick()
    }

    companion object {
        private const val TAG = "tplist::"
    }
}
