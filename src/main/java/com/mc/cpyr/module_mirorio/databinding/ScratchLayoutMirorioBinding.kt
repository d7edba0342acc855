package com.mc.cpyr.module_mirorio.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.game.award.feed.AwardViewModel
import com.airbnb.lottie.LottieAnimationView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of scratch_layout_mirorio.xml: holds the views the code reads.
 */
class ScratchLayoutMirorioBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * The marquee is typed for String messages. Every view is looked up once, at construction.
     */
    @JvmField val marquee: MarqueeView<String> = root.findViewById(R.id.marquee)
    @JvmField val scratchLottieAnim: LottieAnimationView = root.findViewById(R.id.scratch_lottie_anim)
    @JvmField val scratchOnBtn: ImageView = root.findViewById(R.id.scratch_on_btn)
    @JvmField val switch: SwitchCompat = root.findViewById(R.id.scratch_switch)
    @JvmField val scratchAnimIv: ImageView = root.findViewById(R.id.scratch_anim_iv)

    /** The page's view model (the layout's viewModel variable). */
    var viewModel: AwardViewModel? = null

    /**
     * executeBindings does nothing, so setting viewModel changes no view by itself.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScratchLayoutMirorioBinding {
            // Inflated unattached and added by hand; with a null parent attachToParent has no
            // effect.
            val root = inflater.inflate(R.layout.scratch_layout_mirorio, parent, false)
            if (attachToParent) parent?.addView(root)
            return ScratchLayoutMirorioBinding(null, root)
        }
    }
}
