/*
 * Counts down a close control. Each tick writes the view's own countdown counter into its text,
 * and the finish hides that text, shows the close icon and enables the view. Both callbacks log
 * through the view's scoped logger.
 */
package app.ui.cash.widget

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountDownTimer(view: CountDownCloseView, millisInFuture: Long,countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    val view: CountDownCloseView = view

    override fun onFinish() {
        CountDownCloseView.getScopedLog(this.view).log("倒计时完成")
        view.closeTimeText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getScopedLog(this.view).log("倒计时 ->${millisUntilFinished}")
        // The counter is shown before it is decremented, so a value of 5 is displayed and then
        // becomes 4.
        view.closeTimeText.text = view.countDownTime.toString()
        view.countDownTime--
    }
}
