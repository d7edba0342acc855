/*
 * Sets up the host application. App only defers to its base onCreate. AppConfigurator supplies app
 * info, the launch intent handler and the launch and wallpaper parameters. On app creation it
 * registers an activity lifecycle listener and then runs AdConfigTask, which seeds AdCache,
 * followed by initTask. initTask builds a CacheManager with two cache configs, starts one
 * background task per cache and publishes the manager through CacheInstance without waiting for
 * those tasks.
 */
package com.torvenia.qp.amzing.video.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.Callable
import app.ad.impl.AdCache
import ad.log.LogPrinter
import lib.base.common.core.component.application.ActivityLifecycleAdapter
import lib.base.common.core.component.application.HostApplication
import lib.base.common.core.component.task.BaseRunnable
import app.cache.CacheInstance
import app.cache.CacheManager
import app.cache.file.CacheInitAction
import app.launch.routing.SplashRouter
import app.preview.fusion.query.FusionOutputCacheConfig
import app.preview.fusion.query.VideoCacheConfig
import lib.sdk.core.app.context.AppContext
import sdk.config.AppInfo
import sdk.holder.SdkHolder
import app.intent.callback.IntentHandler
import app.wallpaper.config.CarAppPref
import app.wallpaper.config.DDParams
import app.wallpaper.config.WallpaperRes
import app.main.MainActivity
import net.fandroidnc.pbctsfun.R
import taskkit.core.builders.launch.launchTask
import tasks.runtime.GlobalTaskScope
import tasks.runtime.TaskDispatchers

class App : HostApplication() {
    override fun onCreate() {
        super.onCreate()

    }


    class AppConfigurator(app: Application) : AppContext(app) {

        override fun getAppInfo(): AppInfo {
            // Uses the SDK's appInfo when it is set and falls back to eventDispatcher.value when
            // it is null.
            return SdkHolder.sdk.value.run {
                appInfo ?: eventDispatcher.value
            }
        }

        override fun getIntentHandler(): IntentHandler  = SplashRouter()

        override fun onAppCreate() {
            super.onAppCreate()
            context.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
            adConfigTask.run()
            initTask.run()
        }

        override fun attachBaseContext(context: Context) {
            super.attachBaseContext(context)
        }

        /**
         * Builds a new DDParams on each call, including a fresh CarAppPref over the configurator's
         * context, and passes the entry activity as ClassProvider rather than a class reference.
         */
        override fun getDdParams(): DDParams {
            return DDParams(
                wallerAu = false,
                wallpaperRes = WallpaperRes(
                    R.drawable.wzu,
                    R.drawable.tiz
                ),
                mainActivityEnterPointClass = ClassProvider,
                oppenFirs = false,
                showSplash = true,
                showGuide = true,
                preference = CarAppPref(context)
            )
        }

        /**
         * Resolves the entry activity lazily: each call() returns MainActivity's class.
         */
        object ClassProvider : Callable<Class<*>> {
            override fun call(): Class<*> {
                return MainActivity::class.java
            }
        }

        inner class ActivityLifecycleListener : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        }

        val adConfigTask: Runnable = AdConfigTask()

        /**
         * Gives the CacheManager logging off, one FusionOutputCacheConfig, one VideoCacheConfig
         * and the application context before any cache initialisation is launched.
         */
        val initTask: Runnable = object : BaseRunnable() {
            override fun execute() {
                CacheManager().run {
                    this.logEnabled = false
                    this.caches.addAll(arrayOf(FusionOutputCacheConfig()).asList())
                    this.caches.addAll(arrayOf(VideoCacheConfig()).asList())
                    this@run.context = this@AppConfigurator.context.applicationContext
                    // 每个缓存在后台协程中初始化
                    this.caches.takeIf {
                        it.isNotEmpty()
                    }?.forEach {
                        val context: Context = this@AppConfigurator.context
                        // Launches are not awaited, so the manager published below can be read
                        // before every cache has finished initialising. Each CacheInitAction gets
                        // the configurator's context, not the application context stored on the
                        // manager.
                        GlobalTaskScope.launchTask(
                            TaskDispatchers.background,
                            block = { CacheInitAction(it, context).execute() }
                        )
                    }

                    CacheInstance.instance.manager = this@run
                }
            }
        }

    }

    /**
     * Enables LogPrinter output and sets AdCache's loading and showing flags. It queues the names
     * plaque and video and stores expiry values of -1 for msg and 10000 (1000L * 10) for video.
     */
    class AdConfigTask : BaseRunnable() {
        override fun execute() {
            LogPrinter.getInstance().enabled = true
            AdCache.getInstance().run app@ {
                this@app.isLoading = true
                this@app.isShowing = true
                this@app.pendingNames.add("plaque")
                this@app.pendingNames.add("video")
                this@app.expiryTimes["msg"] = -1L
                this@app.expiryTimes["video"] = 1000L * 10
            }
        }
    }
}
