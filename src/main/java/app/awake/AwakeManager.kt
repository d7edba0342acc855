/*
 * Detects when the app comes back from the background and, after a long enough absence, shows an
 * ad on the resumed screen. onActivityStopped records whether the app process is still in the
 * foreground and when the stop happened. onActivityResumed reads that state and then always resets
 * it, so the ad is considered once per return.
 */
package app.awake

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdShower
import app.base.awake.AwakeTarget
import app.base.di.AppComponentHolder
import app.init3.EventDispatcher
import app.junk.model.ResultConsumer
import app.support.OpLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 管理app的前后台切换
 */
class AwakeManager : Application.ActivityLifecycleCallbacks {
	companion object {
		/**
		 * Kotlin's default lazy is synchronized, so every caller gets the same instance.
		 */
		val lazyInstance = lazy { AwakeManager() }

		@JvmStatic
		fun getInstance(): AwakeManager = lazyInstance.value
	}

	//标记进程是否被切换到后台
	private var isBackRunning = false
	//最后一次stop事件
	private var lastStopTime = 0L

	fun backToFrontTask(activity: FragmentActivity) {
		OpLogger.logInfo("AwakeManager", "backToFrontTask: 进程从后台切换到前台")
		AdShower.showAdByName(activity, "game_awaken", ResultConsumer<AdStatus> { adStatus ->
			OpLogger.logInfo("AwakeManager", "showLandingBeforeAd adStatus:$adStatus")
			// Only ordinals 3 and 4 log an event. A null status or any other ordinal logs nothing.
			when (adStatus?.ordinal) {
				3 -> {
					EventDispatcher.logError("A_resume_ad_show")
				}
				4 -> {
					EventDispatcher.logError("A_resume_ad_click")
				}
			}
		})
	}

	override fun onActivityPaused(activity: Activity) {
	}

	override fun onActivityStarted(activity: Activity) {

	}

	override fun onActivityDestroyed(activity: Activity) {

	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

	}

	override fun onActivityStopped(activity: Activity) {
		// Once the app is marked as in the background, later stops return early. This keeps
		// lastStopTime at the first background stop.
		if (isBackRunning) {
			return
		}
		//判断程序是否在后台运行

		val context = AppComponentHolder.baseAppComponent.application
		val am = AppComponentHolder.baseAppComponent.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		var isTopApp = false
		// A null process list leaves isTopApp false, so the app is treated as being in the
		// background.
		am.runningAppProcesses?.run {
			for (process in this) {
				if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& process.processName == context.applicationInfo.processName
				) {
					isTopApp = true
					break
				}
			}
		}

		isBackRunning = !isTopApp
		lastStopTime = System.currentTimeMillis()
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
	}

	override fun onActivityResumed(activity: Activity) {
		OpLogger.logInfo(
			"AwakeManager",
			"onActivityResumed: isBackRunning:${isBackRunning} time:${System.currentTimeMillis() - lastStopTime}"
		)
		// For example, a stop at t=0 and a resume at 25000 ms passes, since 25000 > 20000. A
		// resume at exactly 20000 ms does not.
		if (isBackRunning &&
			System.currentTimeMillis() - lastStopTime> 20000 &&
			activity is FragmentActivity) {//是从后台切到前台

			if (activity is AwakeTarget) {
				backToFrontTask(activity)
			}
		}
		// The flag is cleared on every resume, even a short one, so the next background trip
		// starts fresh.
		isBackRunning = false
	}
}
