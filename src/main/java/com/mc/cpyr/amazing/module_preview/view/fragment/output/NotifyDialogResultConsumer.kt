package app.preview.fusion

import io.reactivex.rxjava3.functions.Consumer

/**
 * Result of the "saved to album" notice; the dialog closes itself, so the result needs no action.
 */
object NotifyDialogResultConsumer : Consumer<Int> {
    /**
     * The button value is ignored; nothing follows the notice.
     */
    override fun accept(result: Int) {}
}
