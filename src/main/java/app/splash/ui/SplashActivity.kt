/*
 * Startup screen that shows a progress bar with a partly colored title while user info loads.
 * Loading starts in getLayoutId. initView builds the view through data binding, observes the view
 * model's userInfo with LaunchProgressObserver, and runs LaunchProgressCoroutine on a main-thread
 * scope. updateProgress writes a percentage to the bar and label. Permissions are requested only
 * when the SDK does not report an audited state.
 */
package app.splash.ui

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.startup3.loadUserInfo
import app.generated.binding.ProgressItemBaseBinding
import app.init3.AppSdk
import app.launch.progress.LaunchProgressCoroutine
import app.launch.progress.LaunchProgressObserver
import app.startup3.StartUpViewModel
import app.startup3.UserInfoCoroutine
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.fandroidnc.pbctsfun.R

class SplashActivity : SimpleStartupActivity() {
	
	/**
	 * Returns 0 because the layout is set by data binding in initView; the call also starts user
	 * info loading as a side effect.
	 */
	override fun getLayoutId(): Int {
		viewModel.loadUserInfo(UserInfoCoroutine(viewModel, null))
		return 0
	}
	
	var binding : ProgressItemBaseBinding? = null
	
	val viewModel : StartUpViewModel by lazy { ViewModelProvider(this).get(StartUpViewModel::class.java) }
	private val job by lazy { SupervisorJob() }
	/**
	 * Kept as a Lazy that is read via .value. SupervisorJob keeps a failing child from cancelling
	 * its siblings.
	 */
	val repository = lazy { CoroutineScope(Dispatchers.Main + job) }
	
	companion object {
		const val DEFAULT = 0
		
		@JvmStatic
		fun updateProgress(activity: SplashActivity , i: Int) {
			// Before initView sets binding, both writes do nothing; for example, i = 42 shows
			// "42%".
			activity.binding?.progressBar?.progress = i
			activity.binding?.progressText?.text = "$i%"
		}
	}
	
	override fun initView() {
		// Hide the system bars and let the layout extend into the display cutout
		val decorView = window.decorView
		decorView.systemUiVisibility = 5638
		// layoutInDisplayCutoutMode exists only from API 28.
		if (Build.VERSION.SDK_INT >= 28) {
			val attributes = window.attributes
			attributes.layoutInDisplayCutoutMode = 1
			window.attributes = attributes
		}
		this.binding = DataBindingUtil.setContentView<ProgressItemBaseBinding>(this , R.layout.ewk)
		binding?.lifecycleOwner = this
		binding?.visibleView?.visibility = View.VISIBLE
		binding?.hiddenView?.visibility = View.GONE
		val spannableString = SpannableStringBuilder("一键制作 趣味视频")
		// Colors the two characters starting at this index; SPAN_EXCLUSIVE_EXCLUSIVE stops text
		// inserted at either edge from taking the color.
		val start : Int = spannableString.indexOf("趣味")
		val colorSpan = ForegroundColorSpan(Color.parseColor("#F33643"))
		spannableString.setSpan(colorSpan , start , start + 2 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		binding?.titleText?.text = spannableString
		viewModel.userInfo.observe(this , LaunchProgressObserver(this))
		repository.value.launch { LaunchProgressCoroutine(this@SplashActivity).run() }
	}
	
	override fun onPostInit() {
	}
	
	override fun getRequiredPermissions() : Array<String> {
		// When audited, an empty array means no runtime permissions are requested.
		return if(AppSdk.instance.isAudited()){
			arrayOf()
		} else {
			arrayOf(
				Manifest.permission.READ_PHONE_STATE ,
				Manifest.permission.WRITE_EXTERNAL_STORAGE ,
				Manifest.permission.READ_EXTERNAL_STORAGE ,
				Manifest.permission.CAMERA ,
			)
		}
	}
}
