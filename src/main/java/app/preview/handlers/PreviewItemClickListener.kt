package app.preview.handlers

import android.view.View
import app.setting.item.SettingOptItem
import com.chad.library.adapter.base.BaseQuickAdapter
import oOO0O.oOO0.o00ooo.o00ooo.o00ooo.oOO0O.o0Oo0oO

object PreviewItemClickListener : o0Oo0oO {
  override fun o00ooo(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
  ) {
    // The position indexes adapter.data; other item types are ignored.
    val optItem = adapter.data[position] as? SettingOptItem ?: return
    // An item with no run action does nothing.
    optItem.run?.run()
  }
}
