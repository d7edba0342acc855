/*
 * Ordered audio player states; isAtLeast compares declaration order, NONE lowest.
 */
package com.mc.cpyr.amazing.player.audio

enum class AudioState {
    NONE, START, RESUME, PAUSE, STOP, DESTROY;

    fun isAtLeast(state: AudioState): Boolean = this >= state
}
