/*
 * Orders clip list states so isAtLeast compares them by declaration order.
 */
package com.cc.bb.module_clips

enum class ClipsListStatus{
    NOT_DOWNLOAD,
    DO_DOWNLOADING,
    DONE_DOWNLOAD,
    SEL_INDEX;

    fun isAtLeast(status: ClipsListStatus): Boolean {
        return this.compareTo(status) >= 0
    }
}
