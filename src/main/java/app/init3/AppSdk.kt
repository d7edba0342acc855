package app.init3

import app.lifecycle2.AppSession
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.base.di.AppComponentHolder
import app.config.model.AppConfigManager
import app.base.kv.KvLite
import app.common.lib.kit.ui.HomeActivity
import app.common.lib.kit.util.device.BatteryMonitor
import app.common.lib.kit.util.device.DeviceUtils
import app.log.VLog
import app.log.LogSwitch
import sdk.config.AppInfo
import sdk.config.AppInfoHolder
import app.sdk.core.host.abtest.AbConfigObserver
import app.proxy.ab.timing.AbTimeGuard
import app.sdk.core.host.abtest.AgreementObserver
import app.audit.AuditManager
import app.sdk.core.host.audit.AuditObserver
import sdk.impl.AppInfoImpl as DefaultAppInfo
import app.crypto.ATData as ActData
import app.stats.EventReporter
import app.safeproxy.SafeDelegates
import app.sdk.core.host.safe.SafeResultCallbackImpl
import app.alive.work.AliveScheduler
import app.alive.work.config.AppVersionsWorker
import app.alive.work.config.ConfigCheckWorker
import app.alive.work.config.OnlineConfigWorker
import app.route.RouteNavigator
import app.telsalia.NetworkUpdateScheduler
import app.text.helpers.TextHelper
import com.dn.dg.SafeSDK
import com.vellafen.api.manager.worker.ProxyWorker
import com.tz.gg.pipe.us.DoIProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import core.lifecycle.BindingObservable
import lib.data.cache.CacheDelegate
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object AppSdk {
    @Volatile
    var initialized = false
        private set

    val isInitialized: Boolean
        get() = initialized

    @JvmStatic
    val instance: AppSdk
        get() = this

    @JvmStatic
    fun get(): AppSdk = this

    @JvmStatic
    fun preInit(context: Context, coreDelegate: AppInfo, codeVersion: String) {
        val app: Application = context.applicationContext as Application
        // Only the first call gets past this check. The early return leaves the whole function, so
        // everything after this block also runs once per process.
        synchronized(this) {
            if (initialized) {
                return
            }
            postInitTask = null
            initialized = true
            // Replaces the DefaultAppInfo set at declaration. The lazy appName, appVersion and
            // appComponent keep whichever delegate they first read, so reading them before this
            // line pins the default.
            AppSdk.coreDelegate =
                coreDelegate
            val tracker: EventTracker = EventTracker
            tracker.addReporter(EventReporter())
            tracker.logError("A_allocation_reg")
            val info: AppInfo = AppSdk.coreDelegate
            val manager: AppConfigManager = AppConfigManager.instance
            var report = true
            // When this flag is on (it defaults to true), the cached ActData decides reporting.
            // Missing data still reports; a disabled report counter suppresses the activation
            // event and stores the act type on the delegate.
            if (manager.getLimit("app:start:data:key", true)) {
                val actData: ActData? =
                    CacheDelegate.parse(
                        manager.getValue("key:auto:report"),
                        ActData::class.java
                    )
                if (actData == null) {
                    report = true
                    VLog.info("被动激活,但未查询到D模配置,正常回传")
                } else if (actData.isReportCounterOn()) {
                    report = true
                    VLog.info("被动激活,正常回传")
                } else {
                    val type: Int = actData.getActTypeInt()
                    info.setStatus(type)
                    report = false
                    VLog.info("被动激活,禁止回传,类型--->$type")
                }
            } else {
                VLog.info("主动激活,正常回传")
            }
            val booo: Boolean = report
            if (booo) {
                tracker.logError("app_event_activating")
            }
            // Reports "1" when key:auto:init is set, otherwise "0"; the key defaults to false.
            info.reportEvent(if (manager.getLimit("key:auto:init", false)) "1" else "0")
            info.init(app)
            // Only fills an empty holder, so a delegate already stored there is kept.
            AppInfoHolder.ref.compareAndSet(null, info)
            tracker.logError("A_init_zytj")
            val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
            try {
                context.registerReceiver(BatteryMonitor.batteryReceiver, filter)
            } catch (e: Throwable) {
                // a failed battery receiver registration does not stop the init
            }
            VLog.scoped("appSdk").info("sdk inited")
            readySubject.set(true)
            // postInit (the splash's config load) starts the platform core that app/init2 stored,
            // then marks the session active, which runs the module initializers (BaseInitializer)
            postInitTask = Runnable {
                sdk.holder.SdkHolder.sdk.value.appCoreDelegate?.init(AppComponentHolder.baseAppComponent.getApplication())
                AppSession.instance.active.set(true)
            }
            val initTracker: InitTracker = InitTracker
            val loadState: InitTracker.InitState = initTracker.loadState()
            // Counts each successful preInit, so the count is already incremented when isFirst()
            // is read below.
            manager.putInt(InitTracker.countKey, loadState.count + 1)
            val firstInitAt: Long = loadState.firstInitAt
            // the first init time is only written while unset or within three seconds of the stored value
            if (firstInitAt < 3000L || Math.abs(System.currentTimeMillis() - firstInitAt) < 3000L) {
                // With a stored 0 the first branch holds and the time is written; a value stored
                // 10000 ms earlier is kept.
                manager.putLong(InitTracker.firstInitKey, System.currentTimeMillis())
            }
        }
        val application: Application = AppComponentHolder.baseAppComponent.getApplication()
        // Outside the lock, but still runs once because repeated calls return above.
        SafeSDK.init(application, SafeResultCallbackImpl(), SafeDelegates())
        val stringBuilder: StringBuilder = StringBuilder().append("自定义行为是否危险---.")
        val appConfigManager: AppConfigManager = AppConfigManager.instance
        VLog.info(
            stringBuilder.append(
                appConfigManager.getLimit(
                    "isOpenUserAgreement",
                    false
                ) || appConfigManager.getLimit("isOpenAgreementPrivacy", false)
            )
                .toString()
        )
        SafeSDK.doCheck()
        val timeGuard: AbTimeGuard = AbTimeGuard
        // These observers are registered only once because of the init guard.
        AppConfigManager.instance.configLiveData.observeForever(AbConfigObserver)
        AppSdk.coreDelegate.getCfg().observeForever(AgreementObserver)
        timeGuard.start()
        AuditManager.getAuditLiveData().observeForever(AuditObserver)
        val unit: TimeUnit = TimeUnit.SECONDS
        // toMillis gives delays of 0, 60000 and 30000 ms; only ConfigCheckWorker waits on
        // WorkConstraints.
        ProxyWorker.scheduleWorker(
            OnlineConfigWorker::class.java,
            unit.toMillis(0L)
        )
        ProxyWorker.scheduleWorker(
            AppVersionsWorker::class.java,
            unit.toMillis(60L)
        )
        ProxyWorker.scheduleWorkerWithConstraints(
            ConfigCheckWorker::class.java,
            unit.toMillis(30L),
            ConnectedNetworkSetter
        )
        val scheduler: AliveScheduler = AliveScheduler.instance
        AliveScheduler.initialSnapshot = DeviceUtils.snapshot(DeviceUtils.current())
        scheduler.setLimit(5L)
        scheduler.setInterval(30L)
        // The first keep-alive works and the first reachability check; from then on each worker
        // schedules its own next run
        scheduler.enqueueDailyAlive(scheduler.interval)
        scheduler.enqueueAliveCheck(scheduler.limit)
        NetworkUpdateScheduler.scheduleNetworkUpdate()
        EventTracker.logError("A_allocation_start")
        // Unregistering first keeps the same lazy tracker from being registered twice.
        app.unregisterActivityLifecycleCallbacks(activityTracker)
        app.registerActivityLifecycleCallbacks(activityTracker)
        val bootKey: String = KvLite.buildKey("appSdk", "boot", "time")
        // Reads with default -1 to mark a missing boot time, while getBootTime() uses 0 for the
        // same case.
        KvLite.async.getLong(bootKey, -1L)
            .flatMapCompletable(BootTimeMapper(bootKey))
            .subscribeBy(onComplete = UnitLambda)
        val codeKey: String = KvLite.buildKey("appSdk", "code", "ver")
        // Writes codeVersion only when it differs from the stored value.
        if (appConfigManager.getValue(codeKey) != codeVersion) {
            appConfigManager.putValue(codeKey, codeVersion)
        }
        val provider: DoIProvider? = RouteNavigator.navigate<DoIProvider>("/adObs/obs/proxy")
        provider?.execute()
        readySubject.set(true)
        if (InitTracker.loadState().isFirst()) {
            val map: HashMap<String, String> = HashMap()
            val isAutoInit: Boolean = appConfigManager.getLimit("key:auto:init", false)
            map["is_auto"] = if (isAutoInit) "1" else "0"
            var isHarmony = false
            // HarmonyOS reports its brand through Huawei's BuildEx class
            try {
                // Any lookup or invoke failure is swallowed and leaves isHarmony false, so is_hmos
                // is reported as "0".
                val buildEx: Class<*> = Class.forName("com.huawei.system.BuildEx")
                val declaredMethod = buildEx.getDeclaredMethod("getOsBrand")
                declaredMethod.isAccessible = true
                isHarmony = "harmony" == declaredMethod.invoke(buildEx)
            } catch (e: Exception) {
            }
            map["is_hmos"] = if (isHarmony) "1" else "0"
            EventTracker.track("app_auto_init", map)
        }
    }

    fun getLogger(): VLog.Scoped {
        return VLog.scoped("appSdk")
    }

    fun logger(): VLog.Scoped = getLogger()

    val logger: VLog.Scoped
        @JvmName("loggerValue") get() = getLogger()

    fun getPackageName(): String {
        return coreDelegate.getPackageName()
    }

    val isAgreed: Boolean
        get() {
            // Before the config has a value this reads null and counts as not agreed.
            val agreed: Boolean? = coreDelegate.getCfg().getValue()
            return agreed ?: false
        }
    val isAudited: Boolean
        @JvmName("isAuditedValue") get() {
            // Null audit data counts as not audited.
            val audited: Boolean =
                AuditManager.getAuditLiveData().getValue() == true
            VLog.info("audit--->$audited")
            return audited
        }

    fun getBootTime(): Single<Long> {
        val key: String = getBootTimeKey()
        return KvLite.async.getLong(key, 0L)
    }

    fun getBootTimeKey(): String {
        return KvLite.buildKey("appSdk", "boot", "time")
    }

    fun getOaid(): String? {
        return coreDelegate.getOaid()
    }

    fun getDeviceId(): String? {
        return coreDelegate.getDeviceId()
    }

    fun getLsn(): String? {
        return coreDelegate.getLsn()
    }

    val projectId: String?
        @JvmName("projectIdValue") get() = coreDelegate.getProjectId()

    fun getProjectId(): String? = projectId

    val appId: String
        @JvmName("appIdValue") get() = getAppId()
    val channel: String?
        @JvmName("channelValue") get() = getChannel()
    val lsn: String?
        @JvmName("lsnValue") get() = getLsn()
    val deviceId: String?
        @JvmName("deviceIdValue") get() = getDeviceId()
    val oaid: String?
        @JvmName("oaidValue") get() = getOaid()
    val packageName: String
        @JvmName("packageNameValue") get() = getPackageName()
    val audited: Boolean
        get() = isAudited

    fun isAudited(): Boolean = isAudited

    /** Audit mode: the app runs as reviewed (audited) and hides reward entries. */
    fun isAuditMode(): Boolean = isAudited

    /** No paid state is known on this host, so the user is never VIP. */
    fun isVip(): Boolean = false

    /** Ads are skipped only for a VIP user. */
    fun shouldSkipAd(): Boolean = isVip()

    fun getAppVersion(): String = appVersion

    /** The delegate's app key, read as config.appKey. */
    val config: Config
        get() = Config

    object Config {
        val appKey: String
            get() = coreDelegate.getAppKey()
    }

    fun getAppId(): String {
        return coreDelegate.getAppId()
    }

    fun getChannel(): String? {
        return coreDelegate.getChannel()
    }

    @JvmStatic
    fun postInit() {
        // Read once into a local so the null check and run() use the same task.
        val task: Runnable? = postInitTask
        if (task == null) {
            VLog.scoped("appSdk").warn("no need postInit, because preInit not call")
        } else {
            VLog.scoped("appSdk").info("post init sdk")
            task.run()
        }
    }

    /**
     * Counts live activities per lifecycle stage for activities seen after registration. Created
     * and resumed counts rise and fall in matching callback pairs.
     */
    class ActivityTracker internal constructor() :
        Application.ActivityLifecycleCallbacks {
        var resumedActivity: WeakReference<Activity?>? = null
        var pausedAt: Long = 0L
        val createdActivityCount: AtomicInteger = AtomicInteger()
        val homeActivityCreatedCount: AtomicInteger = AtomicInteger()
        val resumedActivityCount: AtomicInteger = AtomicInteger()
        val startedActivityCount: AtomicInteger = AtomicInteger()
        val startedCount: AtomicInteger
            get() = startedActivityCount
        val resumedCountObservable: BindingObservable<Int?> = BindingObservable()
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            createdActivityCount.incrementAndGet()
            if (activity is HomeActivity) {
                TextHelper.reportPrimary(
                    "app_home_show",
                    "0",
                    "app_start_flow"
                )
                homeActivityCreatedCount.incrementAndGet()
            }
            val core: AppInfo = coreDelegate
            core.onActivityCreated(activity)
            // Debug output only; the counters change whether or not logging is on.
            if (LogSwitch.isEnabled(1)) {
                val builder: StringBuilder =
                    TextHelper.newBuilderFromString("activity c: ")
                val createdActivityCount: AtomicInteger = this.createdActivityCount
                val sb: StringBuilder = builder.append(createdActivityCount.get())
                val message: String = sb.toString()
                VLog.debug(message)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {

            createdActivityCount.decrementAndGet()
            if (activity is HomeActivity) {
                homeActivityCreatedCount.decrementAndGet()
            }
            if (LogSwitch.isEnabled(1)) {
                val builder: StringBuilder =
                    TextHelper.newBuilderFromString("activity d: ")
                val createdActivityCount: AtomicInteger = this.createdActivityCount
                val sb: StringBuilder = builder.append(createdActivityCount.get())
                val message: String = sb.toString()
                VLog.debug(message)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            val incrementAndGet: Int = startedActivityCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            val decrementAndGet: Int = startedActivityCount.decrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            val core: AppInfo = coreDelegate
            core.onActivityResumed(activity)
            // Held weakly so the tracker does not keep the activity alive. It is not cleared on
            // pause, so it can still point at a paused activity.
            resumedActivity = WeakReference(activity)
            // Observers receive the count after the change. For example, one activity resuming
            // publishes 1.
            val incrementAndGet: Int = resumedActivityCount.incrementAndGet()
            val repeatValue: BindingObservable<Int?> = resumedCountObservable
            repeatValue.update(incrementAndGet)
        }

        override fun onActivityPaused(activity: Activity) {
            val core: AppInfo = coreDelegate
            core.onActivityPaused(activity)
            // Time of the most recent pause of any activity.
            pausedAt = System.currentTimeMillis()
            val decrementAndGet: Int = resumedActivityCount.decrementAndGet()
            val repeatValue: BindingObservable<Int?> = resumedCountObservable
            repeatValue.update(decrementAndGet)
        }
    }

    var postInitTask: Runnable? = null
    /**
     * In effect until preInit swaps in the caller's AppInfo, so getters called earlier answer from
     * DefaultAppInfo.
     */
    var coreDelegate: AppInfo = DefaultAppInfo()
        private set
    private val abTimeGuard: AbTimeGuard by lazy { AbTimeGuard }
    val activityTracker: ActivityTracker by lazy { ActivityTracker() }

    init {
        AtomicBoolean(false)
    }

    var hostState: HostState = HostState()
    val readySubject: BindingObservable<Boolean?> = BindingObservable(false)
    val appName by lazy { coreDelegate.getAppName() }

    /** When the SDK was first initialised on this install; null before the first preInit. */
    val installTime: Long?
        get() = InitTracker.loadState().firstInitAt.takeIf { it > 0L }
    @get:JvmName("appVersionValue")
    val appVersion by lazy { coreDelegate.getAppVersion() }
    var initState: Int = -1
    private val appComponent: AppCfgStates by lazy {
        AppCfgStates(coreDelegate, coreDelegate.getFlags())
    }
}
