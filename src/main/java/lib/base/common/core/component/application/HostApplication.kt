package lib.base.common.core.component.application

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle

import app.base.di.AppComponentHolder
import app.host.shell.ComponentApplication
import app.init3.AppSdk
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import lib.sdk.core.app.context.AppContext
import java.util.ServiceLoader

/**
 * The host Application of the app. It runs the start in this order:
 * attachBaseContext: creates the app's configurator ([AppContext], class named by the manifest
 * meta-data [AppContext.META_KEY]) and the component Applications (meta-data [COMPONENTS_KEY],
 * comma separated), attaches them, and runs the module hooks' attach stage.
 * onCreate: app component holder, the key-value store (MMKV), router, SDK pre-init with the configurator's AppInfo, the
 * components' onCreate, the module hooks (initSdk, onInit, onCreate, initCore, onStart,
 * onAppStarted), then the configurator's onAppCreate.
 * Module hooks are the [IAppCallback]s listed in META-INF/services, enabled ones only, largest
 * priority first; an isAsync hook runs its creation stages on a thread of its own.
 * WorkManager starts from the manifest's androidx.startup provider; where no provider runs before
 * onCreate (Robolectric), it starts on first use with the default configuration given here.
 */
open class HostApplication : Application(), androidx.work.Configuration.Provider {

    lateinit var appContext: AppContext
        private set

    private val components = ArrayList<ComponentApplication>()

    private val callbacks: List<IAppCallback> by lazy {
        val main = isMainProcess()
        ServiceLoader.load(IAppCallback::class.java, javaClass.classLoader)
            .filter { it.isEnabled() && (main || !it.isMainProcessOnly()) }
            .sortedByDescending { it.getPriority() }
    }

    override fun getWorkManagerConfiguration() = androidx.work.Configuration.Builder().build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val meta = metaData(base)
        val configurator = meta?.getString(AppContext.META_KEY)
            ?: throw IllegalStateException("no <meta-data android:name=\"${AppContext.META_KEY}\"> in the manifest")
        appContext = Class.forName(configurator).getConstructor(Application::class.java)
            .newInstance(this) as AppContext
        AppContext.current = appContext
        appContext.attachBaseContext(base)
        meta.getString(COMPONENTS_KEY)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach {
            val component = Class.forName(it).getConstructor().newInstance() as ComponentApplication
            component.attachHost(base)
            components.add(component)
        }
        callbacks.forEach {
            it.attachBaseContext(this, base)
            it.onAttach(this, base)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        MMKV.initialize(this)
        initRouter(this)
        AppSdk.preInit(this, appContext.getAppInfo(), versionName())
        components.forEach { it.onCreate() }
        callbacks.forEach { callback ->
            val stages = Runnable {
                callback.initSdk(this, baseContext)
                callback.onInit(this)
                callback.onCreate(this)
                callback.initCore(this)
                callback.onStart(this)
                callback.onAppStarted(this)
            }
            if (callback.isAsync()) Thread(stages, "app-callback").start() else stages.run()
        }
        appContext.onAppCreate()
    }

    override fun onTerminate() {
        callbacks.forEach {
            it.onTerminate(this)
            it.onStop(this)
            it.onAppExit(this)
        }
        components.forEach { it.onTerminate() }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
        components.forEach { it.onLowMemory() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach {
            it.onTrimMemory(this, level)
            it.onLevel(this, level)
            it.onMemoryLevel(this, level)
        }
        components.forEach { it.onTrimMemory(level) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        components.forEach { it.onConfigurationChanged(newConfig) }
    }

    private fun versionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    private fun isMainProcess(): Boolean {
        if (android.os.Build.VERSION.SDK_INT < 28) return true
        val name = getProcessName()
        return name == null || name == packageName
    }

    private fun metaData(base: Context): Bundle? =
        base.packageManager.getApplicationInfo(base.packageName, PackageManager.GET_META_DATA).metaData

    companion object {
        const val COMPONENTS_KEY = "lib.base.common.core.component.application.components"

        /** The route groups of the app: each has its index classes ARouter$$Root$$<group> (and ARouter$$Providers$$<group>). */
        val ROUTE_GROUPS = listOf("app", "base", "camera", "change", "clips", "cornucopia", "dazibao", "emoji", "export",
            "extsrv", "gallery", "h5", "kls", "libcommon", "lottery", "magic", "make", "mirorio", "open", "photo", "phrase",
            "pipe", "preview", "profile", "thrid", "tpl", "wallpaper")

        /** The route index classes: the library's own and those of the app's groups that are in the build. */
        val ROUTE_INDEX = listOf("Root\$\$arouterapi", "Providers\$\$arouterapi") +
            ROUTE_GROUPS.flatMap { listOf("Root\$\$$it", "Providers\$\$$it") }

        /**
         * ARouter learns its groups from the index classes (ARouter$$Root$$*, $$Providers$$*) of
         * [ROUTE_INDEX]. Without a dex to scan (and without the register plugin) it reads their names
         * from its own cache when the app version is unchanged: the cache is filled first with those
         * of them that are in the app, as a dex scan would find them.
         */
        @JvmStatic
        fun initRouter(app: Application) {
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            val index = ROUTE_INDEX.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
                .filter { runCatching { Class.forName(it, false, HostApplication::class.java.classLoader) }.isSuccess }
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", index.toSet())
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit()
            ARouter.init(app)
        }

        /** The user accepted the agreement (WelcomeDialog): AppSdk.isAgreed reads it from the core delegate. */
        @JvmStatic
        fun onAgreementAccepted() {
            AppSdk.coreDelegate.getCfg().postValue(true)
        }
    }
}
