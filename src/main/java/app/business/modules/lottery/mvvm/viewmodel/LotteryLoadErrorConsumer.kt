package app.business.modules.lottery.mvvm.viewmodel

import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

class LotteryLoadErrorConsumer(val viewModel: LotteryViewModel) : oOO0O_2<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.getLogger().e("getLotteryInfo fail -> ${error.message}")
        // ticketCount is left unchanged here, unlike the empty-input path.
        viewModel.lotteryInfo.ooooOOo(viewModel.createDefaultLotteryInfo())
    }
}
