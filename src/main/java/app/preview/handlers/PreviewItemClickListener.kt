/*
 * Handles list taps by running the tapped SettingOptItem's run action.
 */
package app.preview.handlers

import android.view.View
import app.setting.item.SettingOptItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object PreviewItemClickListener : OnItemClickListener {
  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
  ) {
    // Rows that are not SettingOptItem are ignored, and a null run action does nothing.
    val optItem = adapter.data[position] as? SettingOptItem ?: return
    optItem.run?.run()
  }
}
