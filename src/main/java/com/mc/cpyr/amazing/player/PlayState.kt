package com.mc.cpyr.amazing.player

/**
 * 播放状态
 *
 */
enum class PlayState {
    /** 准备播放 */
    READY,

    /** 正在缓冲 */
    BUFFERING,

    /** 暂停播放 */
    PAUSE,

    /** 播放中 */
    PLAYING,

    /** 播放过渡*/
    TRANSITION,

    /** 播放结束 */
    COMPLETE,

    /** 播放失败 */
    ERROR,
}
