/*
 * Restyles each tab's custom text view, bold and white when selected and default and
 * clips_white_60 when unselected. Selecting the tab at the index of the second, third or fourth
 * title in tabTitles also sends an event, while the first tab sends none. The cast requires every
 * custom view to be an AppCompatTextView.
 */
package app.clips.vm

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.init3.EventDispatcher
import app.res.ids.ColorRes
import com.google.android.material.tabs.TabLayout

class ClipsTabListener(val tabNames: ClipsConsoleViewModel, val tabLayout: TabLayout) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView as AppCompatTextView
        textView.typeface = Typeface.DEFAULT
        textView.setTextColor(ContextCompat.getColor(tabLayout.context, ColorRes.clips_white_60))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The branch values come from looking up positions in tabTitles at call time. A title
            // that is missing gives -1, which no tab position matches.
            when (it.position) {
                tabNames.tabTitles.indexOf("贴纸") -> {
                    EventDispatcher.onEvent("Z_videocreation_edit_sticker")
                }
                tabNames.tabTitles.indexOf("特效") -> {
                    EventDispatcher.onEvent("Z_videocreation_edit_efficacy")
                }
                tabNames.tabTitles.indexOf("音乐") -> {
                    EventDispatcher.onEvent("Z_videocreation_edit_music")
                }
            }
        }

        val textView = tab?.customView as AppCompatTextView
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextColor(ContextCompat.getColor(tabLayout.context, ColorRes.white))
    }
}
