/*
 * Lists lottery outcome types, each carrying an integer draw weight.
 */
package com.mc.cpyr.module_lottery.mvvm.view

/**
 * 描述 抽奖类型和权重
 */
enum class LotteryType(val weight: Int) {
    GOLD(60), //权重
    RED_PACKET(15),
    GIFT_BAG(25),
    STAGE(1)
}
