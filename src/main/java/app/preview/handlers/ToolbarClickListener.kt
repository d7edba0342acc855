/*
 * Handles home toolbar taps. Back sends a named event through EventDispatcher.logError and toggles
 * the activity's drawer. Done sends another event and opens the subscribe fragment.
 */
package app.preview.handlers

import app.scenes.startFragment
import app.init3.EventDispatcher
import app.main.MainActivity
import com.mc.cpyr.amazing.common.widgets.CommonToolbar

class ToolbarClickListener(
  private val host: MainActivity
) : CommonToolbar.ToolbarListenerAdapter() {
  override fun onBackClick() {
    EventDispatcher.logError("home_more_icon_click")
    host.toggleDrawer()
  }
  override fun onDoneClick() {
    EventDispatcher.logError("home_vip_icon_click")
    startFragment(host, "/preview/fm/subscribe")
  }
}
