/*
 * Reacts to a template item click by reporting a switch event through EventDispatcher.logError,
 * then passing the position and adapter to the fragment's selectItem.
 */
package app.makepage.dialog

import android.view.View
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 模板切换监听器
 */
class TemplateSwitchListener(val fragment: MakePageFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EventDispatcher.logError("Z_photo_make_page_template_switch")
        fragment.selectItem(position, adapter)
    }

}
