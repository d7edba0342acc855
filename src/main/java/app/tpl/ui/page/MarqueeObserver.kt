/*
 * Restarts the page's marquee with each newly observed tips list, passing it a mutable copy.
 */
package app.tpl.ui.page

import androidx.lifecycle.Observer
import app.ui.binding.MainPageBinding
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * The binding exposes a star-projected MarqueeView, which is cast to the String type here.
 */
@Suppress("UNCHECKED_CAST")
internal class MarqueeObserver(private val owner: TplistPageFragment) : Observer<List<String>> {
    override fun onChanged(tips: List<String>) {
        val marqueeView: MarqueeView<*> = (owner.binding as MainPageBinding).marqueeView
        (marqueeView as MarqueeView<String>).start(tips.toMutableList())
    }
}
