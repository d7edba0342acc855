/*
 * Keeps the bank balance in a lazily created, synchronized singleton that wraps a
 * BankMoneyPresenter set up on first use. balance, level, formatMoney, balanceHolder and
 * drawMoney2 call initComponent first, and it loads the stored balance into balanceHolder.
 * addMoney does not call it, so it relies on earlier setup. drawMoney2 computes a payout capped
 * below limitMoney, and addMoney clamps, publishes, mirrors and asynchronously saves the new
 * balance.
 */
package app.bank.account.money.handler

import app.common.base.util.format.formatAmount
import app.base.kv.KvLite
import core.lifecycle.BindingObservable
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.schedulers.Schedulers

class MoneyManager private constructor() {
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MoneyManager()
        }

        /**
         * 取款-底层获取
         */
        fun MoneyManager.drawMoney2(x: Boolean = false): Float {
            initComponent()
            return component.rule?.let { rule ->
                val count = rule.randomCountFor(component.money) // 次数

                val remain = (component.limitMoney - component.money)
                val interestAmount = (if (rule.ranges.isNotEmpty()) { // 使用乘法
                    var index = rule.decimalIndexFor(component.money) // 位数
                    // Only the upper end is clamped, so an index past the table reuses the last
                    // range.
                    if (index > rule.ranges.size - 1) index = rule.ranges.size - 1

                    when (x) {
                        /*ババババババババババババババババババババババババババババババババババババババババババババババババババババババババババ
                                    动画机制：
                            1.shall：不区分动画金额：summary * count
                        */
                        true -> (rule.ranges[index].random() * count).toFloat()
                        /*
                            2.shall：区分动画金额：summary * 1
                        ババババババババババババババババババババババババババババババババババババババババババババババババババババババババババババ*/
                        false -> rule.ranges[index].random().toFloat()
                    }
                } else {
                    // This fallback of 1f is still divided by decimalScale below.
                    component.logger.error("${BankMoneyPresenter::class.java.simpleName}: drawMoney() -> interests() is empty!")
                    1f
                }) / component.decimalScale
                (if ((remain - interestAmount) > 0) {
                    interestAmount
                } else if (remain > 0) {
                    remain
                } else {
                    0f
                }).also { amount ->
                    component.logger.debug("draw money ->$amount")
                }
            } ?: 0f
        }
    }

    val balanceHolder: BindingObservable<Float> by lazy {
        initComponent()
        BindingObservable<Float>()
    }

    /**
     * The body runs once per instance. It builds the presenter with fixed defaults (limit 90 of
     * total 100, three decimals), then queries the stored balance and pushes it into
     * balanceHolder.
     */
    fun initComponent() {
        if (!this::component.isInitialized) {
            component = BankMoneyPresenter().apply {
                defaultMoney = 8.88f
                val decimal = Decimal.THREE_DECIMAL
                this.decimal = decimal
                applyDecimalScale(decimal)
                totalMoney = 100f
                limitMoney = 90f
                rule = DefaultBankRule()
                queryAccountMoney { }
            }

            component.queryAccountMoney { balanceHolder.setValue(it) }
        }
    }

    lateinit var component: BankMoneyPresenter

    /**
     * Yields 0f until a queried balance has been published.
     */
    val balance: Float
        get() {
            initComponent()
            return balanceHolder.value ?: 0f
        }

    fun formatMoney(money: Float): String {
        initComponent()
        return money.formatAmount(component.decimal.unit)
    }

    /**
     * Falls back to 1 when no rule is set.
     */
    val level: Int
        get() {
            initComponent()
            return component.rule?.randomCountFor(component.money) ?: 1
        }

    /**
     * Does nothing while balanceHolder holds no value. Example: a balance of 89 plus 5 gives 94,
     * which is stored as 90.
     */
    fun addMoney(money: Float) {
        val balance = balanceHolder.value
        if (balance != null) {
            var value = balance + money

            if (value > component.limitMoney) {
                value = component.limitMoney
            }

            balanceHolder.setValue(value)


            if (value >= component.limitMoney) {
                value = component.limitMoney
            }
            component.money = value
            val json = component.gson.toJson(
                BankEntity(
                    totalMoney = component.totalMoney.toString(),
                    limitMoney = component.limitMoney.toString(),
                    money = value.formatAmount(component.decimal.unit),
                    decimal = component.decimal.unit,
                )
            )
            // With a null kvStore the safe call skips the whole save, so only memory changes.
            // Otherwise the JSON is written under account:money on the IO scheduler.
            component.kvStore?.add(
                KvLite.async.putKv(
                    "account:money",
                    json
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        SaveSuccessConsumer(component, json),
                        SaveFailureConsumer(component)
                    )
            )
        }
    }
}
