package app.common.base.util.format

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount as text with [unit] decimals, rounded half up: 1.23456f with 3 gives "1.235", 0.2f
 * gives "0.200".
 */
fun Float.formatAmount(unit: Int): String =
    BigDecimal(toString()).setScale(unit, RoundingMode.HALF_UP).toPlainString()
