/*
 * Gives static access to the process Application: reads go to AppComponentHolder.baseAppComponent,
 * and assigning app passes the value to AppComponentHolder.init.
 */
package app.support.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.base.di.AppComponentHolder

object AppContext {
    @get:SuppressLint("StaticFieldLeak")
    var app: Application
        get() = AppComponentHolder.baseAppComponent.application
        set(value) = AppComponentHolder.init(value)

    val instance: AppContext
        get() = this

    val application: Application
        @JvmName("application") get() = app

    val context: Context
        @JvmName("context") get() = app

    fun getContext(): Context {
        return app
    }

    fun getApplication(): Application {
        return app
    }
}
