package app.mirorio.ui

import android.view.View
import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import app.game.award.feed.AwardViewModel
import app.game.award.feed.IgnoreResultConsumer
import app.game.award.feed.SaveErrorConsumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Settles one scratched card: one card fewer for today (kept under "scratch:main:db"), and a prize
 * kind drawn from the cash pool goes out on awardTypeLive. With no card left nothing is drawn.
 */
fun AwardViewModel.onScratchFinished(button: View) {
    // With no card left, the text is set to 0 and nothing is saved or drawn, so the count never
    // goes negative.
    if (remainingToday <= 0) {
        remainingText.value = "今日仅剩余0张"
        return
    }
    // For example, 3 cards left becomes 2, with the text "今日仅剩余2张".
    remainingToday--
    db.residue = remainingToday
    remainingText.value = "今日仅剩余${remainingToday}张"
    val json = AppComponentHolder.baseAppComponent.gson().toJson(db)
    // The write runs on the io thread; a failed save goes to SaveErrorConsumer and does not stop
    // the draw.
    addDisposable(
        KvLite.async.putKv("scratch:main:db", json).subscribeOn(Schedulers.io())
            .subscribe(IgnoreResultConsumer, SaveErrorConsumer<Any>(this))
    )
    awardTypeLive.value = dbHolder.cashPrizes.pick()
}
