/*
 * Four display states for a view: default, empty, error and loading.
 */
package com.vellafen.baselib.view.state

import android.annotation.SuppressLint

@SuppressLint("Recycle")
enum class StateStatus {
    DEFAULT,
    EMPTY,
    ERROR,
    LOADING
}
