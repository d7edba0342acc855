/*
 * Contract mapping an amount to a random payout count, band index and ranges.
 */
package app.bank.account.money.handler

interface BankRule {
    // 获取某范围内的钞票随机发送值
    fun randomCountFor(num: Float): Int

    // 根据数值所在区间返回索引
    fun decimalIndexFor(num: Float): Int

    // 获取金额的随机区间
    val ranges: List<IntRange>
}
