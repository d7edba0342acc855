/*
 * Logs a failed money save from an Rx subscription, casting the received value to Throwable to
 * read its message.
 */
package app.bank.account.money.handler

import io.reactivex.rxjava3.functions.Consumer

class SaveFailureConsumer<T : Any>(
    private val component: BankMoneyPresenter
) : Consumer<T> {
    override fun accept(value: T) {
        val error = value as Throwable
        component.logger.error(
            "saveAccountMoney: save money fail! -> ${error.message}"
        )
    }
}
