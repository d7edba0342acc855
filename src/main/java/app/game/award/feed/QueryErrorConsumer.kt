/*
 * Handles a failed load of the stored record by resetting the view model to a default
 * MirorioEntity. It publishes that record's residue and switch flag, as a null load would, then
 * logs the error message.
 */
package app.game.award.feed

import app.mirorio.entity.MirorioEntity
import app.log.VLog
import io.reactivex.rxjava3.functions.Consumer
class QueryErrorConsumer<T>(val viewModel: AwardViewModel):Consumer<Any> {
    override fun accept(e:Any) {
        e as Throwable
        viewModel.db = MirorioEntity()
        viewModel.remainingToday = viewModel.db.residue
        viewModel.hasRecord.setValue(viewModel.db.switchEnabled)
        viewModel.remainingText.setValue("今日仅剩余${viewModel.remainingToday}张")
        VLog.scoped(viewModel::class.java.simpleName).error(
            "query db err ->${e.message}"
        )
    }
}
