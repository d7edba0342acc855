package app.lock.dialog

import android.content.DialogInterface

/** "确定" on the close-news dialog: the lock screen's news page is taken away. */
class CloseNewsConfirmListener(private val fragment: BatteryChargeScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (!fragment.isAdded) return
        val news = fragment.childFragmentManager.findFragmentByTag("NewsFragment#Single") ?: return
        fragment.childFragmentManager.beginTransaction().remove(news).commitAllowingStateLoss()
    }
}
