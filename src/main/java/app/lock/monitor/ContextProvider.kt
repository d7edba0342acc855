/*
 * Returns the base component's Application; PackageAddedTask uses it through lazy to register its
 * receiver.
 */
package app.lock.monitor

import android.app.Application
import app.base.di.AppComponentHolder.baseAppComponent

object ContextProvider : () -> Application {
    override fun invoke(): Application {
        return baseAppComponent.application()
    }
}
