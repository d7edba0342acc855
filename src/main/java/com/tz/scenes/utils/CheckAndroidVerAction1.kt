/*
 * Invoking this object calls runAction, whose body is empty, so nothing happens.
 */
package com.tz.scenes.utils

object CheckAndroidVerAction1: () -> Unit  {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
    }

}
