/*
 * Invoking this object calls runAction, whose body is empty, so nothing happens.
 */
package com.tz.scenes.utils

object CheckAndroidVerAction2: () -> Unit  {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
    }

}
