package app.lock.dialog

import android.content.DialogInterface
import app.newscache.NewsCacheStore
import java.util.concurrent.TimeUnit

/** "确定" on the close-news dialog: the close day is kept and the lock screen's news page is taken away. */
class CloseNewsConfirmListener(private val fragment: BatteryChargeScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The click can come after the fragment is detached. Its childFragmentManager would then
        // throw, so nothing is saved.
        if (!fragment.isAdded) return
        // The value is stored as whole days since the epoch, e.g. 86 400 000 ms gives day 1.
        NewsCacheStore.instance.saveCloseAt(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()))
        val news = fragment.childFragmentManager.findFragmentByTag("NewsFragment#Single") ?: return
        // Allows state loss because the click may land after the fragment's state was saved.
        fragment.childFragmentManager.beginTransaction().remove(news).commitAllowingStateLoss()
    }
}
