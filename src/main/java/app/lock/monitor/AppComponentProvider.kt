/*
 * Returns the Application held by the base app component, as a function object that lazy can use
 * as an initializer.
 */
package app.lock.monitor

import android.app.Application
import app.base.di.AppComponentHolder.baseAppComponent

object AppComponentProvider : () -> Application {
    override fun invoke(): Application {
        return baseAppComponent.application()
    }
}
