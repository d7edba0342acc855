/*
 * Tracks the alpha player's lifecycle, from unprepared through prepared, started, paused and
 * stopped to released.
 */
package com.cc.bb.module_clips.alpha_player.player

enum class PlayerState {
    /**
     * 播放器未初始化
     */
    NOT_PREPARED,

    /**
     * 已调用prepare，播放器准备完成
     */
    PREPARED,

    /**
     * 已调用start方法
     */
    STARTED,

    /**
     * 调用pause方法，暂停
     */
    PAUSED,

    /**
     * 调用stop方法
     */
    STOPPED,

    /**
     * 调用release()释放资源
     */
    RELEASE
}
