package app.tpl.ui.page

import androidx.lifecycle.Observer
import app.ui.binding.MainPageBinding
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

internal class MarqueeObserver(private val owner: TplistPageFragment) : Observer<List<String>> {
    override fun onChanged(tips: List<String>) {
        val marqueeView: MarqueeView = (owner.binding as MainPageBinding).marqueeView
        // Each emission restarts the marquee with a new mutable copy, leaving the observed list
        // untouched.
        marqueeView.startMarquee(tips.toMutableList())
    }
}
