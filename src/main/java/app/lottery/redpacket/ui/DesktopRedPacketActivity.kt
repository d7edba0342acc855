package app.lottery.redpacket.ui

import android.os.Bundle
import app.base.lib.core.dialog.BaseDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseActivity

/**
 * The page of the "redpacket" deep link (app/startup4/AppInitCallback registers it as
 * /desktop/redpacket). Its own class is not in the tree: this host opens the red-packet award
 * dialog of lib_common and closes when the dialog reports its result.
 */
@Route(path = "/desktop/redpacket")
class DesktopRedPacketActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After re-creation the fragment manager restores the shown dialog itself; showing it
        // again would stack a second one.
        if (savedInstanceState != null) return
        // The cast throws if the route gives no BaseDialogFragment.
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog")
            .navigation() as BaseDialogFragment
        // This activity only hosts the dialog and finishes once the dialog reports its result.
        GameDialogControl(this).showDialog(dialog, supportFragmentManager, "RedPacketDialog") { finish() }
    }
}
