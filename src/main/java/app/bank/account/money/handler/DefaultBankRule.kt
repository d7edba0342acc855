/*
 * Sorts an amount into bands 0–40, 40–50 and so on up to 80–90, plus one band above. Each band
 * gives a random payout count and an index into six ranges that shrink as the amount rises.
 */
package app.bank.account.money.handler

/**
 * Bands are closed and checked in order, so 40f lands in the first band (count 7..15, index 0).
 * Above 90, the count is 1 and the index is 5, shared with the 80–90 band.
 */
class DefaultBankRule : BankRule {

    // 根据数值所在区间返回随机数量
    override fun randomCountFor(num: Float): Int = when (num) {
        in 0f..40f -> (7..15).random()
        in 40f..50f -> (3..7).random()
        in 50f..60f -> (2..5).random()
        in 60f..70f -> (2..3).random()
        in 70f..80f -> 2
        in 80f..90f -> (1..2).random()
        else -> 1
    }

    // 根据数值所在区间返回索引
    override fun decimalIndexFor(num: Float): Int = when (num) {
        in 0f..40f -> 0
        in 40f..50f -> 1
        in 50f..60f -> 2
        in 60f..70f -> 3
        in 70f..80f -> 4
        in 80f..90f -> 5
        else -> 5
    }

    // 基础金额对应随机数范围
    override val ranges: List<IntRange> get() =
        listOf(
            (400..600),
            (300..400),
            (200..300),
            (100..200),
            (30..50),
            (10..25),
        )
}
