package app.support.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

object AppContext {
    /**
     * Holds the Application, not an Activity; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var app: Application

    val instance: AppContext
        get() = this

    val context: Context
        @JvmName("context") get() = app

    fun getContext(): Context {
        return app
    }

    fun getApplication(): Application {
        return app
    }
}
