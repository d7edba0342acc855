/*
 * A singleton function object taking no arguments; invoking it has no effect.
 */
package com.tz.gg.zz.utils

object ClipBoardCheckAndroidVer2 : () -> Unit {
    override fun invoke() {

    }
}
