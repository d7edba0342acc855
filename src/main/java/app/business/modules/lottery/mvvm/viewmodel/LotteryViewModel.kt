/*
 * Holds the lottery screen's LiveData (rule info, remaining tickets, award list and load state)
 * and saves lottery info as JSON under the key lottery:data. The consumers in this package fill
 * lotteryInfo and ticketCount from loaded JSON. checkDailyReset writes either that value or fresh
 * defaults back to storage when it is called.
 */
package app.business.modules.lottery.mvvm.viewmodel

import java.util.Calendar

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.business.modules.lottery.mvvm.store.LotteryState
import app.lottery.model.LotteryInfo
import app.shared.ui.state.UiState
import app.log.VLog
import app.base.kv.KvLite
import app.base.di.AppComponentHolder.baseAppComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
class LotteryViewModel : BaseViewModel() {
    /**
     * Created lazily on the first getStore call.
     */
    val storeHolder: Lazy<LotteryState> = lazy {
       LotteryState()
    }

    fun getStore(): LotteryState = storeHolder.value

    // 用于展示的抽奖规则数据
    val lotteryInfo = MutableLiveData<LotteryInfo>()
    // 剩余兑换次数
    val ticketCount = MutableLiveData<Int>()
    //用于展示的抽奖项数据
    val awardList = MutableLiveData<List<LotteryInfo.LotteryItem>>()
    val loadState = MutableLiveData<UiState.Data<Unit>>()

    fun getLogger(): VLog.Scoped {
        return VLog.scoped("LotteryModel")
    }
    // 保存数据到本地
    fun saveLotteryData(data: LotteryInfo?) {
        // A null argument writes nothing. The save runs asynchronously, and its success or failure
        // is logged on the main thread.
        data?.let {
            val json = baseAppComponent.gson().toJson(it)
            with(getStore()) {
                addDisposable(KvLite.async
                    .putKv("lottery:data", json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        getLogger().i("saveLotteryData suc")
                    }, { error ->
                        getLogger().e("saveLotteryData fail -> ${error.message}")
                    }))
            }
        }
    }

    // 跨天则保存默认数据，否则保存当前数据
    fun checkDailyReset() {
        // A reset is needed when the stored time falls on another day of the year. A missing
        // lotteryInfo or time means no reset.
        val needReset = lotteryInfo.getValue()?.time?.let { saveTime ->
            val savedCal = Calendar.getInstance().apply { timeInMillis = saveTime }
            val nowCal = Calendar.getInstance()
            savedCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)
        } ?: false
        if (needReset) {
            // A reset only writes defaults to storage. The lotteryInfo and ticketCount LiveData
            // keep their current values.
            saveLotteryData(createDefaultLotteryInfo())
        } else {
            saveLotteryData(lotteryInfo.getValue())
        }
    }

    /**
     * Fresh defaults have three tiers paying 1, 5 and 10 with targets of 5, 10 and 15 draws. All
     * tiers start disabled with zero progress, and time is 0.
     */
    fun createDefaultLotteryInfo(): LotteryInfo {
        val items = mutableListOf(
            LotteryInfo.LotteryItem(awardMoney = 1, finishNum = 0, targetValue = 5, isEnable = false),
            LotteryInfo.LotteryItem(awardMoney = 5, finishNum = 0, targetValue = 10, isEnable = false),
            LotteryInfo.LotteryItem(awardMoney = 10, finishNum = 0, targetValue = 15, isEnable = false)
        )
        return LotteryInfo(
            isAutoLottery = false,
            exchangeNum = 0,
            lotteryNum = 0,
            time = 0,
            items = items,
            dailyLimit = 15
        )
    }
}
