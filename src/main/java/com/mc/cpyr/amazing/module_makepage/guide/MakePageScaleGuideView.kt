/*
 * A guide overlay laid over the make-page screen. Its constructor reads the lazily built binding
 * to inflate the layout, makes the whole view absorb taps with a listener that does nothing, and
 * connects the icon to GuideHideAction.
 */
package com.mc.cpyr.amazing.module_makepage.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import common.core.util.coroutine.CoroutineUtils.lazyValue
import app.ui.databinding.LottieBindingBase
import guide.click.GuideBindingFactory
import guide.click.GuideHideAction
import guide.click.NoOpClickListener
import com.tool.click.util.setOnSafeClickListener as setViewClickListener

class MakePageScaleGuideView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
        // Reading the binding inflates the guide layout
        binding.animationView.apply {

        }
        // Consume clicks so they don't reach the page underneath
        setOnClickListener(NoOpClickListener)
        // The icon click goes through setOnSafeClickListener, with this view handed to
        // GuideHideAction.
        binding.iconImage.setViewClickListener(block = GuideHideAction(this))
    }

    /**
     * Kotlin sets up this delegate during initialization, before the secondary constructor body
     * runs, so the body can read binding even though it is declared below.
     */
    private val binding: LottieBindingBase by lazyValue(GuideBindingFactory(this))
}
