package app.phrase.model

import java.util.Date

/**
 * 单日记录
 */
data class PhraseDayConfig(
    val date: Long = Date().time,
    val dayCount: Int = 50,
    var useCount: Int = 0, // 当天已经使用的
    var rightCount: Int = 0, // 当天成功的次数
    var rightRewardCount: Int = 0, // 当天成功领取奖励的次数
)
