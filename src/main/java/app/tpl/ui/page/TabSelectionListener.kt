/*
 * Styles tab labels on selection changes: the selected tab's label gets bold text, the active
 * colour and the active background drawable, while the unselected one reverts to normal weight,
 * its own colour and the normal background; reselection changes nothing.
 */
package app.tpl.ui.page

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tpl.ui.R
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: TplistPageFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Precondition: each tab's custom view holds its label TextView as its tag, else this cast
        // throws.
        val textView: TextView = tab?.customView?.tag as TextView
        textView.setTypeface(null, Typeface.BOLD)
        textView.setTextColor(Color.parseColor("#F33544"))
        textView.setBackground(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.tplist_shape_bg_tab_active
            )
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView: TextView = tab?.customView?.tag as TextView
        textView.setTypeface(null, Typeface.NORMAL)
        textView.setTextColor(Color.parseColor("#797C7D"))
        textView.setBackground(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.tplist_shape_bg_tab_normal
            )
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
