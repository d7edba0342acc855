/*
 * Builds each tab's view for TabLayoutMediator: it inflates a custom layout, fills its text view
 * with the title for that position, and keeps that text view as the view's tag.
 */
package fenriza.ui

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabTextConfigurator(
  private val fragment: FenriZaFragment,
  private val tabTitles: List<String>,
) : TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val v = fragment.layoutInflater.inflate(
      R.layout.magic_camera_tab_select2,
      null)
    val textView = v.findViewById<TextView>(R.id.text)
    v.tag = textView
    // position stays within tabTitles because the same list also backs the pager adapter.
    textView.text = tabTitles[position]
    tab.customView = v
    tab.text = tabTitles[position]
  }
}
