/*
 * Supplies app identity values from Utils, and returns device identifiers only after init has run;
 * before that they come back as empty strings. init runs once per instance and wires up, in order:
 * SDK core and its config, the ad parameter callback and config listener, the shared
 * OpenManager/ReportHost setup, debug hooks, and buy-channel resolution. The channel listener
 * stores the two buy channels and posts a match flag to channelMatch. Callers should observe that
 * flag rather than read getBuyChannel early. Config type getters return typeToIndex positions, and
 * result codes are read through the shared CfgCodeChecker.
 */
package app.platform.config

import android.app.Activity
import android.app.Application
import android.content.Context
import ad.nativead.wrap.AdCallback
import app.base.platform.api.AppPlatformCore
import app.base.platform.api.ConfigCodeChecker
import app.base.platform.core.AppEnvironment
import app.init3.EventDispatcher
import app.base.platform.core.hook.registry.HookCenter
import app.init3.DebugSwitch as FeatureGate
import app.open.OpenAdaptListener
import app.open.OpenManager
import app.open.log.LogTarget
import app.open.util.logging.openLog
import app.platform.PlatformManager
import app.platform.hook.HookListener
import app.platform.hook.PlatformHooks
import app.sdk.core.api.manager.SdkCore
import evtevel.core.manager.config.SdkManager as CoreManager
import app.sdk.core.api.manager.SdkInitOptions
import gamekit.core.sdk.manager.settings.ConfigSettings as SdkSettings
import gamekit.core.sdk.common.util.PrefStore
import app.support.core.report.host.ReportHost
import ad.log.Logger
import com.brilavan.ad.common.ADManager
import com.brilavan.core.kinetic.api.Constant.CFGTYPE
import com.brilavan.core.kinetic.common.param.Utils
import com.brilavan.core.kinetic.jni.CoreNative
import com.brilavan.track.TrackManager
import java.util.concurrent.atomic.AtomicBoolean
import core.lifecycle.BindingObservable
import me.jessyan.autosize.AutoSizeConfig

/**
 * 平台核心委托类，实现 AppPlatformCore 接口。
 * 负责初始化应用基础配置、广告参数回调、买量渠道匹配监听与各类 SDK 的启动流程管理。
 */
class AppPlatformCoreDelegate : AppPlatformCore {

    // ---------- 私有变量区 ----------
    private val initialized = AtomicBoolean(false)
    /**
     * Written only by the channel listener set up in init, so it stays "" until that listener
     * fires.
     */
    private var buyChannel: String = ""
    private var buyChannel2: String = ""
    /**
     * Receives true only when the first buy channel is non-empty and is neither "default" nor
     * "notMatch".
     */
    private val channelMatch = BindingObservable<Boolean>()
    /**
     * One instance, returned by every getConfigCodeChecker call.
     */
    private val cfgChecker = CfgCodeChecker()

    // ---------- 应用信息区 ----------
    override fun getAppId(): String = Utils.get_appid()

    override fun getAppKey(): String = Utils.get_appkey()

    override fun getAppName(): String = Utils.get_appname()

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun getChannel(): String = Utils.getChannel()

    /**
     * Returns "" both before init and when Utils yields null.
     */
    override fun getDeviceId(): String {
        if (!initialized.get()) {
            Logger.warn("AppPlatformCoreDelegate", "AppPlatformCoreDelegate not init ")
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override fun getLsn(): String {
        if (!initialized.get()) {
            Logger.warn("AppPlatformCoreDelegate", "AppPlatformCoreDelegate not init ")
            return ""
        }
        // Prefers get_c_lsn and falls back to get_lsn when it throws or gives null or "". For
        // example, a get_c_lsn result of "" returns get_lsn's value.
        var lsn: String? = ""
        try {
            lsn = Utils.get_c_lsn()
        } catch (e: Exception) {
            // 获取失败时回退到 get_lsn
        }
        if (!lsn.isNullOrEmpty()) {
            return lsn
        }
        return Utils.get_lsn()
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            Logger.warn("AppPlatformCoreDelegate", "AppPlatformCoreDelegate not init ")
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getPackageName(): String = Utils.get_package_name()

    override fun getProjectId(): String = Utils.get_prjid()

    /**
     * Unlike getLsn, this skips get_c_lsn and reads get_lsn directly once initialized.
     */
    override fun getOriginalLsn(): String {
        if (!initialized.get()) {
            Logger.warn("AppPlatformCoreDelegate", "AppPlatformCoreDelegate not init ")
            return ""
        }
        return Utils.get_lsn()
    }

    // ---------- 初始化方法区 ----------
    override fun init(context: Context) {
        // compareAndSet lets only the first caller, on any thread, run the body; repeat calls
        // return at once.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        EventDispatcher.logError("app_startflow_postinitsdk")
        val platform = PlatformManager.getInstance()
        // The cast needs applicationContext to be an Application instance.
        val app = context.applicationContext as Application
        // This flag lives on the PlatformManager singleton, so SdkCore.init runs
        // once even if several delegates are created.
        if (platform.initialized.compareAndSet(false, true)) {
            SdkCore.init(app)
        }
        // The ad callback and config listener are registered before initConfig below is called.
        ADManager.getInstance().setADParamCallback(AdCallback())
        CoreManager.getInstance().addConfigListener(platform.CfgLoadListener())
        // All four options are switched off before the options are built.
        val optionsBuilder = SdkInitOptions.Builder()
        optionsBuilder.logEnabled = false
        optionsBuilder.debugEnabled = false
        optionsBuilder.autoLoad = false
        optionsBuilder.testMode = false
        SdkCore.initConfig(context, optionsBuilder.build())

        OpenManager.getInstance().environment = AppEnvironment.current()
        val openManager = OpenManager.getInstance()
        // initState lives on the OpenManager singleton, so this block runs once across all
        // delegates. The environment assigned just above is still set on every init call.
        if (openManager.initState.get() != true) {
            ReportHost.getInstance().environment = openManager.environment
            ReportHost.getInstance().init()
            openLog(LogTarget.DEFAULT, "OpenManager", "init: start")
            AutoSizeConfig.getInstance().setOnAdaptListener(OpenAdaptListener())
            val stubActivities = listOf(
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity",
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T",
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity",
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity",
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity",
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T",
                "com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity"
            )
            // Names that cannot be loaded become null instead of throwing, so an absent class does
            // not stop init.
            val classList = stubActivities.map { className ->
                try {
                    Class.forName(className)
                } catch (e: Exception) {
                    null
                }
            }
            // Only classes that resolved are excluded from AutoSize screen adaptation.
            classList.forEach {
                if (it != null) {
                    AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
                }
            }
            // Set after the exclusions, so later calls skip the whole block.
            openManager.initState.set(true)
            openLog(LogTarget.DEFAULT, "OpenManager", "init: end")
        }

        // 触发单例创建
        PlatformHooks.getInstance()
        // HookListener is registered only when the debug gate is on.
        if (FeatureGate.isDebugEnabled()) {
            HookCenter.getInstance().registry.register(HookListener)
        }

        val coreManager = CoreManager.getInstance()
        val channelListener = object : CoreManager.ChannelListener {
            override fun onBuyChannel(channel1: String, channel2: String) {
                // Values come from Utils, not from the callback arguments; null becomes "".
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                // For example, "notMatch" or "" gives false, and any other non-"default" value
                // gives true.
                val matched = buyChannel.isNotEmpty() && buyChannel != "default" && buyChannel != "notMatch"
                channelMatch.postValue(matched)
                Logger.info("AppPlatformCoreDelegate: chn1:$buyChannel chn2:$buyChannel2 isMatch:$matched")
            }
        }
        // When isBc is false, the listener is called directly and publishes at once. Otherwise the
        // result waits for a CoreManager callback.
        if (!SdkSettings.getInstance().isBc) {
            channelListener.onBuyChannel("notMatch", "notMatch")
        } else {
            coreManager.addBuyChannelListener(channelListener)
        }
    }

    // ---------- 配置更新区 ----------
    override fun updateMmChannel() {
        // 触发单例创建
        CoreManager.getInstance()
        CoreNative.nativeUpdateMMChl()
    }

    override fun updateAdConfig() {
        // 触发单例创建
        CoreManager.getInstance()
        CoreNative.nativeUpdateADCfg()
    }

    override fun setAppExtra(type: String) {
        // 触发单例创建
        CoreManager.getInstance()
        // Stores the value under the preference key "sdk_app_extra".
        PrefStore.setPref("sdk_app_extra", type)
    }

    /**
     * Returns the typeToIndex position, for example 0 for CTYPE_MM and 3 for CTYPE_AD.
     */
    override fun getMmConfigType(): Int = typeToIndex(CFGTYPE.CTYPE_MM)

    override fun getGameConfigType(): Int = typeToIndex(CFGTYPE.CTYPE_GAME)

    override fun getXyxConfigType(): Int = typeToIndex(CFGTYPE.CTYPE_XYX)

    override fun getAdConfigType(): Int = typeToIndex(CFGTYPE.CTYPE_AD)

    override fun getConfigCodeChecker(): ConfigCodeChecker = cfgChecker

    // ---------- 渠道信息区 ----------
    override fun getChannelMatchObservable(): BindingObservable<Boolean> = channelMatch

    /**
     * Returns "" until the channel listener has run.
     */
    override fun getBuyChannel(): String = buyChannel

    override fun getBuyChannel2(): String = buyChannel2

    override fun setActiveFlag(flag: Int) {
        // Passes the flag straight to TrackManager.
        TrackManager.getInstance().setActiveFlag(flag)
    }

    // ---------- Activity 回调区 ----------
    override fun onActivityCreate(activity: Activity) {}

    /**
     * Lifecycle callbacks do nothing here.
     */
    override fun onActivityResume(activity: Activity) {}

    override fun onActivityPause(activity: Activity) {}
}
