package app.game.award.feed

import app.log.VLog
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

class SaveErrorConsumer<T>(val viewModel: AwardViewModel):oOO0O_2 {
    override fun accept(e:Any?) {
        // Only logs the message; no view-model state changes on a failed save.
        e as Throwable
        VLog.scoped(viewModel::class.java.simpleName).error(
            "save db err ->${e.message}"
        )
    }

}
