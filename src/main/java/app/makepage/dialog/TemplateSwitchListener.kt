package app.makepage.dialog

import android.view.View
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import oOO0O.oOO0.o00ooo.o00ooo.o00ooo.oOO0O.o0Oo0oO

/**
 * 模板切换监听器
 */
class TemplateSwitchListener(val fragment: MakePageFragment) : o0Oo0oO {

    override fun o00ooo(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Logged before forwarding, so the event is recorded even if handling the selection
        // throws.
        EventDispatcher.logError("Z_photo_make_page_template_switch")
        fragment.onItemSelected(position, adapter)
    }

}
