package com.mc.cpyr.lib_common.dialog

/**
 * Kinds of game reward; each constant keeps its own label comment.
 */
enum class GameAwardType {
    //红包
    REDPACKET,

    //礼包
    GIFTBAG,

    //游戏币
    GOLD,

    //答错提示
    ERROR_TIPS,

    //无奖励
    ELIMINATE,
}
