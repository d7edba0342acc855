/*
 * Three states a counter can be in: active, idle or paused.
 */
package com.vellafen.baselib.util

enum class CounterStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
