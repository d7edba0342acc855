/*
 * Contract for showing a money award with its count and award type.
 */
package app.bank.account.money

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface BankComponent {
    fun showAward(money: Float, count: Int, type: GameAwardType)
}
