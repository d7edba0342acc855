/*
 * Handles clicks on the small red packet button inside a lottery list row and ignores clicks on
 * other child views. For rows 0 to 2 it first logs a distinct click event. It then disables the
 * row in the fragment's items and refreshes it. Next it shows a red packet dialog with the row's
 * award money and freshly drawn money. Finally it marks the row disabled in the view model's
 * lottery info and saves that info.
 */
package app.lottery.mvvm.callbacks

import android.view.View
import app.bank.account.money.handler.MoneyManager
import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2
import app.init3.EventDispatcher
import app.lottery.mvvm.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// 功能：抽奖列表子项的点击事件
internal class LotteryItemClickListener(
    private val fragment: LotteryFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        if (!(view.id == R.id.lottery_small_red_packet_btn)) {
            return
        }
        when (index) {
            0 -> {
                EventDispatcher.StatisticsReporter.logError("lottery_draw5_click")
            }
            1 -> {
                EventDispatcher.StatisticsReporter.logError("lottery_draw15_click")
            }
            2 -> {
                EventDispatcher.StatisticsReporter.logError("lottery_draw30_click")
            }
        }

        fragment.items[index].isEnable = false
        adapter.notifyItemChanged(index)
        fragment.apply {
            val awardMoney = items[index].awardMoney
            val money = MoneyManager.instance.drawMoney2()
            showRedPacketDialog(awardMoney, money)
        }
        val info = fragment.lotteryViewModel.lotteryInfo.value
        // If the live data holds no info, nothing is marked, and null is passed to
        // saveLotteryData.
        info?.items?.get(index)?.isEnable = false
        fragment.lotteryViewModel.saveLotteryData(info)
    }

}
