/*
 * Restyles tabs when the selection changes, using the title TextView that FusionTabConfigurator
 * stores in each custom view's tag. The selected title becomes bold white, and unselected titles
 * become normal, translucent white.
 */
package app.preview.fusion

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * 所有Tab样式监听
 */
class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.tag as TextView
        textView.setTypeface(null, Typeface.BOLD)
        val fontColor = Color.parseColor("#FFFFFF")
        textView.setTextColor(fontColor)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.tag as TextView
        textView.setTypeface(null, Typeface.NORMAL)
        // The colour is ARGB with alpha 0xA0, which is 160 of 255, or about 63% opaque.
        val fontColor = Color.parseColor("#A0FFFFFF")
        textView.setTextColor(fontColor)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
