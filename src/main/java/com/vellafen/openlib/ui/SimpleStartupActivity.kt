package com.vellafen.openlib.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.configui.DebugLog
import app.configui.PermissionStep
import app.configui.RequiredPermissions
import app.splash.AgreementConsumer
import app.splash.BooleanResumeConsumer
import app.splash.ConfigLoader
import app.splash.PermissionCheckTask
import app.splash.SplashAdFragment
import app.splash.WidgetToolResultConsumer
import app.junk.model.ResultConsumer
import app.support.util.SpUtil as PreferenceStore
import app.ui.welcome.WelcomeDialog
import app.ui.welcome.WelcomeDialog2
import kotlinx.coroutines.launch
import lib.sdk.core.app.context.AppContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

/**
 * The start screen. It runs the start flow: unless it was accepted on an earlier start, the
 * agreement is asked for (WelcomeDialog, once more WelcomeDialog2 when closed; AgreementConsumer)
 * and a refusal closes the screen; then the online and ad configs are loaded (ConfigLoader;
 * PermissionCheckTask resumes once no load is pending), then the runtime permissions of
 * [getRequiredPermissions] are asked for (PermissionStep), then the splash ad page
 * (SplashAdFragment) is shown over the screen until it reports its outcome
 * (WidgetToolResultConsumer). Only then the subclass's own screen is shown ([getLayoutId],
 * [initView]), as it may leave for the app at once, and [onPostInit] runs: by default the app's
 * IntentHandler (AppContext.getIntentHandler) opens the app and the screen closes; a subclass that
 * leaves by itself overrides it.
 */
abstract class SimpleStartupActivity : AppCompatActivity(), RequiredPermissions {

    /** The moment the start screen was created. */
    class StartTime(private val at: Long = SystemClock.elapsedRealtime()) {
        fun elapsed(): Long = SystemClock.elapsedRealtime() - at

        fun elapsedTime(): Long = elapsed()
    }

    open class StartupTimer(val startTime: StartTime)

    /** What the flow's steps get: the start screen and its start time. */
    class StartupFlow(val activity: SimpleStartupActivity, startTime: StartTime) : StartupTimer(startTime)

    val startupFlow: StartupFlow by lazy { StartupFlow(this, StartTime()) }

    /** The layout set as content view; 0 when [initView] sets the content itself. */
    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** Runs when the start flow is through: opens the app, unless the subclass has already left the screen. */
    open fun onPostInit() {
        if (!isFinishing) {
            AppContext.current?.getIntentHandler()?.handle(this, intent)
            finish()
        }
    }

    abstract override fun getRequiredPermissions(): Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startupFlow.startTime
        lifecycleScope.launch {
            runStartupFlow()
        }
    }

    private suspend fun runStartupFlow() {
        if (PreferenceStore.getLong("welcome:protocol:time_sp", 0L) <= 0L) {
            val agreed = suspendCoroutine<Boolean> { showAgreement(AgreementConsumer<Any?>(it)) }
            if (!agreed) {
                finish()
                return
            }
        }
        val pending = AtomicInteger(1)
        suspendCoroutine<Boolean> { ConfigLoader(startupFlow, pending, PermissionCheckTask(pending, it)).load() }
        val granted = suspendCoroutine<Boolean> {
            PermissionStep.instance.show(this, BooleanResumeConsumer<Any?>(it))
        }
        suspendCoroutine<Boolean> { showSplashAd(WidgetToolResultConsumer<Any?>(startupFlow, it)) }
        DebugLog.instance.info("start flow done, permissions:$granted, time:[${startupFlow.startTime.elapsedTime()}ms]")
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        initView()
        onPostInit()
    }

    /** Asks for the agreement, a second time when the first dialog is closed; [consumer] hears whether the user agreed. */
    private fun showAgreement(consumer: ResultConsumer<Any?>) {
        WelcomeDialog().showForResult(supportFragmentManager, "welcome").firstElement().subscribe { first ->
            if (first == DialogInterface.BUTTON_POSITIVE) {
                consumer.accept(true)
            } else {
                WelcomeDialog2().showForResult(supportFragmentManager, "welcome2").firstElement().subscribe { second ->
                    consumer.accept(second == Activity.RESULT_OK)
                }
            }
        }
    }

    /** Shows the splash ad page over the screen; its outcome goes to [consumer], then the page is removed. */
    private fun showSplashAd(consumer: ResultConsumer<Any?>) {
        val fragment = SplashAdFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss()
        fragment.btnObserver.observe().firstElement().subscribe { result ->
            SplashAdFragment.removeFromParent(fragment)
            consumer.accept(result)
        }
    }
}
