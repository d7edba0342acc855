package app.base.di

import android.app.Application
import android.content.Context
import app.support.util.AppContext
import com.google.gson.Gson

/**
 * Holds the app-wide component. The Application calls [init] once at start; it fills
 * app.support.util.AppContext too, so both holders answer with the same Application.
 */
object AppComponentHolder {

    private var component: AppComponent? = null

    @JvmStatic
    fun init(application: Application) {
        AppContext.app = application
        component = AppComponent(application)
    }

    /** Built over AppContext.app when the Application set that holder directly. */
    @JvmStatic
    val baseAppComponent: AppComponent
        get() {
            val current = component
            if (current != null && current.application === AppContext.app) {
                return current
            }
            return AppComponent(AppContext.app).also { component = it }
        }

    @JvmStatic
    val instance: AppComponentHolder
        get() = this

    @JvmStatic
    val appStrings: AppStrings
        get() = AppStrings

    @JvmStatic
    fun getString(resId: Int): String = baseAppComponent.context.getString(resId)

    @JvmStatic
    fun getScreenWidth(): Int = baseAppComponent.context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = baseAppComponent.context.resources.displayMetrics.heightPixels

    object AppStrings {
        @JvmStatic
        fun getString(resId: Int): String = baseAppComponent.context.getString(resId)

        @JvmStatic
        fun getString(resId: Int, vararg args: Any?): String = baseAppComponent.context.getString(resId, *args)
    }
}

class AppComponent(val application: Application) {
    val context: Context
        get() = application
    val appContext: Context
        get() = application
    val gson: Gson by lazy { Gson() }

    fun context(): Context = application
    fun appContext(): Context = application
    fun application(): Application = application
    fun gson(): Gson = gson
}
