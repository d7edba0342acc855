/*
 * Logs a failed save under the view model's class name and leaves the view model's state
 * untouched.
 */
package app.game.award.feed

import app.log.VLog
import io.reactivex.rxjava3.functions.Consumer
class SaveErrorConsumer<T>(val viewModel: AwardViewModel):Consumer<Any> {
    override fun accept(e:Any) {
        e as Throwable
        VLog.scoped(viewModel::class.java.simpleName).error(
            "save db err ->${e.message}"
        )
    }

}
