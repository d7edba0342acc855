/*
 * On a successful money save, sets the MMKV flag app:has:account to true and logs the saved JSON
 * at debug level.
 */
package app.bank.account.money.handler

import app.mmkv.MmkvStore
import io.reactivex.rxjava3.functions.Consumer

class SaveSuccessConsumer<T : Any>(
    private val component: BankMoneyPresenter,
    private val message: String
) : Consumer<T> {
    override fun accept(value: T) {
        MmkvStore.getInstance().mmkv.encode("app:has:account", true)

        component.logger.debug("saveAccountMoney: save money suc! -> $message")
    }
}
