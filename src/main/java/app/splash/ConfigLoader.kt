/*
 * A startup step that runs only while the initSdk flag on ConfigStepState is false. In that case
 * it observes loaded ads and online config through observers that share that state, launches a
 * coroutine on the activity's lifecycle scope, and calls AppSdk.postInit. The consumer stored on
 * the shared state decrements the pending counter and then runs onReady.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import app.base.task.LaunchTask
import app.config.model.AppConfigManager
import app.configui.AdConfigObserver
import app.configui.AdPlayCallback
import app.configui.ConfigStepState
import app.configui.OnlineConfigObserver
import app.configui.DebugLog
import app.init3.AppSdk
import app.junk.model.ResultConsumer
import app.ad.impl.AdCache
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class ConfigLoader(
	private val startupParams: SimpleStartupActivity.StartupFlow,
	private val pendingCount: AtomicInteger,
	private val onReady: Runnable
) : LaunchTask() {
	override fun load() {
		DebugLog.instance.info("show load config, time:[" + startupParams.startTime.elapsedTime() + "ms]")
		val debugLog = ConfigStepState.instance
		val activity = startupParams.activity
		val consumer = object : ResultConsumer<Any?> {
			override fun accept(result: Any?) {
				// The decrement comes before onReady, so a check of pendingCount made inside
				// onReady already counts this step as done.
				pendingCount.decrementAndGet()
				onReady.run()
			}
		}
		debugLog.consumer = consumer
		// When initSdk is already true, no observer or coroutine is set up, and the consumer is
		// stored but not triggered here.
		if (!debugLog.readFlag("initSdk", false)) {
			AdCache.instance.loadedAds.observe(
				activity,
				AdConfigObserver(debugLog)
			)
			AppConfigManager.getInstance().configLiveData.observe(
				activity,
				OnlineConfigObserver(debugLog)
			)
			// The Job is kept on the shared state, and lifecycleScope cancels it when the activity
			// is destroyed.
			debugLog.job = activity.lifecycleScope.launch(
				block = AdPlayCallback(debugLog, null)
			)
			AppSdk.postInit()
		}
	}
}
