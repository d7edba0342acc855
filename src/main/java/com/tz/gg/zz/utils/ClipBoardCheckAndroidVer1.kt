/*
 * A no-argument callable singleton whose invoke does nothing.
 */
package com.tz.gg.zz.utils

object ClipBoardCheckAndroidVer1 : () -> Unit {
    override fun invoke() {

    }
}
