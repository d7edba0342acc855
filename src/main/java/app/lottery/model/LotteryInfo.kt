package app.lottery.model

/**
 * 描述：抽奖任务信息
 */
data class LotteryInfo(
    /**
     * 是否自动抽奖
     */
    var isAutoLottery: Boolean = true,

    /**
     * 抽奖次数
     */
    var lotteryNum: Int = 30,

    /**
     * 兑换数
     */
    var exchangeNum: Int = 30,

    /**
     * 时间
     */
    var time: Long = System.currentTimeMillis(),

    /**
     * 每日上限
     */
    var dailyLimit: Int = 15,

    /**
     * 任务列表
     */
    var items: List<LotteryItem>
) {

    /**
     * 描述：抽奖任务条目
     */
    data class LotteryItem(
        /**
         * 奖励金额
         */
        var awardMoney: Int,

        /**
         * 完成次数
         */
        var finishNum: Int,

        /**
         * 目标值
         */
        var targetValue: Int,

        /**
         * 是否可用
         */
        var isEnable: Boolean
    )
}
