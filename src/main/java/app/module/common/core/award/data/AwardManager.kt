package app.module.common.core.award.data

import app.bank.account.money.handler.MoneyManager

/**
 * The award page's amounts, kept in the wallet (MoneyManager): a watched video pays the award
 * [currentRate] times.
 */
class AwardManager private constructor() {

    fun formatAmount(amount: Float): String = MoneyManager.instance.formatMoney(amount)

    /**
     * A watched video pays the award twice.
     */
    fun currentRate(): Int = 2

    /** The wallet balance the page shows under the award. */
    fun messageText(): String = MoneyManager.instance.formatMoney(MoneyManager.instance.balance)

    fun addAmount(amount: Float) {
        MoneyManager.instance.addMoney(amount)
    }

    companion object {
        private val lazyInstance by lazy { AwardManager() }

        @JvmStatic
        fun getInstance(): AwardManager = lazyInstance
    }
}
