package com.mc.cpyr.lib_common.game.bank

/**
 * 一个枚举类,表示小数点的位数
 */
enum class Decimal(var unit: Int) {

    /**
     * 无小数点
     */
    NONE_DECIMAL(0),

    /**
     * 一位小数
     */
    ONE_DECIMAL(1),

    /**
     * 两位小数
     */
    TWO_DECIMAL(2),

    /**
     * 三位小数
     */
    THREE_DECIMAL(3)
}
