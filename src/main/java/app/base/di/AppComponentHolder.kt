package app.base.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * Holds the app-wide component. The Application calls [init] once at start (app.support.util.AppContext
 * reads and sets the same Application through here). Reading it before then throws
 * UninitializedPropertyAccessException.
 */
object AppComponentHolder {

    /**
     * Set by init; until then every getter below throws.
     */
    @JvmStatic
    lateinit var baseAppComponent: AppComponent

    @JvmStatic
    fun init(application: Application) {
        // A second call replaces the component, and its Gson with it.
        baseAppComponent = AppComponent(application)
    }

    /**
     * Check this from code that may run before init.
     */
    @JvmStatic
    val isInitialized: Boolean
        get() = this::baseAppComponent.isInitialized

    /** The Application (read as AppMod.app). */
    @JvmStatic
    val app: Application
        get() = baseAppComponent.application

    /** The application context (read as ContextHelper.context). */
    @JvmStatic
    val context: Context
        get() = baseAppComponent.context

    /**
     * The object itself, for Java callers that expect an instance.
     */
    @JvmStatic
    val instance: AppComponentHolder
        get() = this

    /** Values one page hands to the next: [put] before navigating, the next page reads them. */
    private val extras = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** A null value removes the key. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        // ConcurrentHashMap takes no null values, so null means removal.
        if (value == null) extras.remove(key) else extras[key] = value
    }

    @JvmStatic
    fun get(key: String): Any? = extras[key]

    /** The value under [key] when it is a [T], else null. */
    inline fun <reified T> read(key: String): T? = get(key) as? T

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

/**
 * Every accessor gives the same Application; the Gson is made once, on first use.
 */
class AppComponent(private val app: Application) {
    val application: Application
        @JvmName("applicationValue") get() = app
    val context: Context
        @JvmName("contextValue") get() = app
    val appContext: Context
        @JvmName("appContextValue") get() = app
    val gson: Gson
        @JvmName("gsonValue") get() = gsonLazy.value

    /**
     * lazy is synchronized by default, so threads share one Gson.
     */
    private val gsonLazy = lazy { Gson() }

    fun application(): Application = app
    fun getApplication(): Application = app
    fun context(): Context = app
    fun getContext(): Context = app
    fun appContext(): Context = app
    fun getAppContext(): Context = app
    fun gson(): Gson = gson
    fun getGson(): Gson = gson

    /** The JSON service (the shared Gson). */
    fun getService(): Gson = gson

    /** The app's cache folder. */
    fun appCacheProvider(): java.io.File = app.cacheDir
}
