/*
 * Turns stored JSON into the view model's lotteryInfo and ticketCount. It falls back to the
 * defaults with 30 tickets when the string is empty or its saved time falls on a different day of
 * the year.
 */
package app.business.modules.lottery.mvvm.viewmodel

import java.util.Calendar

import app.lottery.model.LotteryInfo
import app.base.di.AppComponentHolder.baseAppComponent
import io.reactivex.rxjava3.functions.Consumer
class LotteryInfoConsumer(val viewModel: LotteryViewModel):Consumer<String> {
    override fun accept(json: String) {
        if (json.isNotEmpty()) {
            val lotteryInfo = baseAppComponent.gson().fromJson(json, LotteryInfo::class.java)
            var needReset = false
            // A null time leaves needReset false, so the parsed data and its exchangeNum are used
            // as they are.
            lotteryInfo.time?.let { saveTime ->
                val savedCal = Calendar.getInstance()
                val nowCal = Calendar.getInstance()
                savedCal.timeInMillis = saveTime
                // Only the day of the year is compared, not the year, so a save exactly one year
                // old is not reset.
                needReset = savedCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)
            }
            if (needReset) {
                viewModel.lotteryInfo.setValue(viewModel.createDefaultLotteryInfo())
                viewModel.ticketCount.setValue(30)
            } else {
                viewModel.lotteryInfo.setValue(lotteryInfo)
                viewModel.ticketCount.setValue(lotteryInfo.exchangeNum)
            }
        }else{
            viewModel.lotteryInfo.setValue(viewModel.createDefaultLotteryInfo())
            viewModel.ticketCount.setValue(30)
        }
    }
}
