package app.game.award.feed

import app.mirorio.entity.MirorioEntity
import io.reactivex.rxjava3.functions.Consumer
class LoadSuccessConsumer<T>(val viewModel: AwardViewModel):Consumer<Any> {
     override fun accept(t:Any) {
        if (t!=null){
            // Any non-null value must be a MirorioEntity; anything else throws
            // ClassCastException here.
            val result = t as MirorioEntity
            viewModel.db = t
            viewModel.remainingToday = result.residue
            viewModel.hasRecord.setValue(result.switchEnabled)
            // With a residue of 12 this shows 今日仅剩余12张.
            viewModel.remainingText.setValue("今日仅剩余${viewModel.remainingToday}张")
        }else{
            // nothing stored yet: fall back to a default record
            viewModel.db = MirorioEntity()
            viewModel.remainingToday = viewModel.db.residue
            viewModel.hasRecord.setValue(viewModel.db.switchEnabled)
            viewModel.remainingText.setValue("今日仅剩余${viewModel.remainingToday}张")
        }
    }
}
