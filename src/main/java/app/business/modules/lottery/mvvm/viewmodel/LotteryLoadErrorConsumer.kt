/*
 * On a load failure, logs the error and shows the default lottery info. ticketCount is left
 * unchanged.
 */
package app.business.modules.lottery.mvvm.viewmodel

import io.reactivex.rxjava3.functions.Consumer
class LotteryLoadErrorConsumer(val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.getLogger().e("getLotteryInfo fail -> ${error.message}")
        viewModel.lotteryInfo.setValue(viewModel.createDefaultLotteryInfo())
    }
}
