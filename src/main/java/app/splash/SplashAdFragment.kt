/*
 * Shows the splash ad screen and reports a numeric outcome through a lazily created
 * BtnInterfaceObserver. Once the activity is created, it logs a start event and starts a 5000 ms
 * timeout on the main dispatcher that reports -3 if it fires. It also observes the ad cache
 * through SplashLiveDataObserver, bound to the view lifecycle. finishWithResult reports the view
 * model's stored result instead, and removeFromParent takes the fragment out of its manager.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.impl.AdCache
import app.base.mvvm.ui.fragment.BaseFragment
import ad.log.Logger as AppLog
import app.base.task.TimeoutHelper
import app.base.task.TimeoutTask
import app.databinding.OpenLayoutSplashAdBinding
import app.init3.EventTracker
import app.log.LogSwitch as LogLevel
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
class SplashAdFragment : BaseFragment<LaunchLifecycleViewModel, OpenLayoutSplashAdBinding>() {
	lateinit var timeoutController: TimeoutHelper.Controller
	val btnObserver: BtnInterfaceObserver by lazy {
		BtnInterfaceObserver(this@SplashAdFragment)
	}

	companion object {
		fun removeFromParent(fragment: SplashAdFragment) {
			var fm: FragmentManager? = null
			// parentFragmentManager throws IllegalStateException when the fragment is not
			// attached, which leaves fm null so removal is skipped.
			try {
				fm = fragment.parentFragmentManager
			} catch (e: java.lang.Exception) {
				// no parent FragmentManager: nothing to update
			}
			fm?.let {
				// commitAllowingStateLoss lets the removal go through even after the host has
				// saved its state, where commit would throw.
				it.beginTransaction().remove(fragment).commitAllowingStateLoss()
			}

		}


		private fun btnObserverOf(fragment: SplashAdFragment): BtnInterfaceObserver {
			return fragment.btnObserver
		}
	}


	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		EventTracker.logError("app_splash_start")
		val timeoutHelper = TimeoutHelper(lifecycleScope)
		val onTimeout: Runnable = object : Runnable {
			override fun run() {
				if (LogLevel.isEnabled(1)) AppLog.debug("on splash display timeout".toString())
				// A timeout reports -3, the same code the view model uses for finished, so whoever
				// waits on the result cannot tell a timeout from a finished ad.
				btnObserverOf(this@SplashAdFragment).notifyResult(-3)
			}
		}
		val timeoutController = TimeoutHelper.Controller()
		timeoutHelper.scope.launch(
			Dispatchers.Main,
			block = TimeoutTask(timeoutHelper, 5000L, timeoutController, onTimeout, null)
		)
		// As a lateinit field, timeoutController throws if it is read before onActivityCreated has
		// run.
		this.timeoutController = timeoutController
		// Bound to viewLifecycleOwner, so the observer is dropped when the fragment's view is
		// destroyed.
		AdCache.instance.loadedAds.observe(viewLifecycleOwner, SplashLiveDataObserver<Any?>(this))

	}

	override fun onAdFinished() {
	}

	override fun createViewModel(): LaunchLifecycleViewModel =
		ViewModelProvider(this).get(LaunchLifecycleViewModel::class.java)

	/** Hands the outcome kept in the view model (-1 clicked, -2 failed, -3 finished) to whoever waits on btnObserver. */
	fun finishWithResult() {
		btnObserver.notifyResult(viewModel.result)
		onAdFinished()
	}

	override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): OpenLayoutSplashAdBinding {
		return OpenLayoutSplashAdBinding.inflate(
			inflater,
			container,
			false
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
