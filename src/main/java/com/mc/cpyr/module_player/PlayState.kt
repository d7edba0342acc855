/*
 * Names the playback phases that player status updates carry, from buffering to completion or
 * error.
 */
package com.mc.cpyr.module_player

enum class PlayState {
    BUFFERING,
    READY,
    PAUSE,
    PLAYING,
    COMPLETE,
    ERROR
}
