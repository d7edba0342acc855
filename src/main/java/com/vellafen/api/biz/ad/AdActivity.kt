/*
 * Hosts a full-screen ad. A caller stores a Config and an optional result callback in companion
 * soft references, then launches the activity. showAd reads that config and passes the bound ad
 * layout, the config and an AdDelegate to the ad manager. On destroy, if both references are still
 * set, the callback receives an ERROR result, and both are then cleared, so each launch needs
 * fresh pending state.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.api.lib.R
import com.vellafen.api.biz.ad.AdConfig
import app.ad.impl.AdManagerImpl
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.ad.impl.data.AdResult
import ad.config.AdItem
import com.api.lib.base.ApiBindingViewModel
import com.api.lib.base.activity.BaseBindingActivity
import app.junk.model.ResultConsumer
import com.api.lib.core.ApiLogger
import com.api.lib.databinding.ApiActivityAdBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference

class AdActivity : BaseBindingActivity<ApiActivityAdBinding, ApiBindingViewModel>() {

    /**
     * Set after the first onResume, so any later resume after a pause finishes the activity.
     */
    var resumed = false

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun setupViews() {
    }

    override fun createViewModel(): ApiBindingViewModel {
        return ViewModelProvider(this)[ApiBindingViewModel::class.java]
    }

    override fun hideSystemUi() {
        // 隐藏状态栏
        val window = window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        actionBar?.hide()
        supportActionBar?.hide()

        // The toolbar is hidden only when a config exists and asks for it. A missing or collected
        // config keeps the toolbar.
        if (pendingConfig?.get()?.showToolbar == false) {
            binding.toolbar.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val config = pendingConfig?.get()
        val callback = pendingCallback?.get()
        if (null != config && null != callback) {
            // Marks the result source: "2" for a backup ad, "1" otherwise.
            val source = if (config.isBackup) "2" else "1"
            callback.accept(AdResult(AdItem(config.adName), AdStatus.ERROR, source))
        }
        // Clearing both references stops a later destroy from reporting again with stale state.
        pendingConfig = null
        pendingCallback = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Shows the ad again using whatever config is pending now, which a newer startActivity
        // call may have replaced.
        showAd(null)
    }

    override fun onResume() {
        super.onResume()
        // Finishes on the second and every later resume, never on the first.
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun showAd(bundle: Bundle?) {
        val config = pendingConfig?.get()
        val adName = config?.adName
        // The soft reference may have been collected. In that case the activity just finishes, and
        // onDestroy reports nothing because the config is gone. An empty name with a live config
        // does lead to an ERROR callback on destroy.
        if (null == config || adName.isNullOrEmpty()) {
            ApiLogger.log("AdActivity", "show error, config[$config] or adName[$adName] is null")
            finish()
            return
        }
        val containerView = binding.adLayout
        val adContainer = ViewGroupAdContainer(containerView)
        AdManagerImpl.getInstance().showAdWithSize(
            adName,
            adContainer,
            this,
            AdConfig(config),
            consumer = AdDelegate(this, config)
        )
    }

    /**
     * equals and hashCode use only adName, so configs that differ only in adUnitId, showToolbar,
     * sourceTag or isBackup compare equal.
     */
    class Config(val adName: String) {
        var adUnitId: String? = null
        var showToolbar = true
        var sourceTag: String? = null

        /**
         * 是否是备用广告
         */
        var isBackup: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false

            if (adName != other.adName) return false

            return true
        }

        override fun hashCode(): Int {
            return adName.hashCode()
        }

        override fun toString(): String {
            return "Config(name=$adName)"
        }
    }

    companion object {
        /**
         * Soft references can be cleared under memory pressure before the activity reads them.
         */
        var pendingConfig: SoftReference<Config>? = null
        var pendingCallback: SoftReference<ResultConsumer<AdResult<AdItem>>>? = null

        fun startActivity(
            context: Context,
            config: Config,
            callback: ResultConsumer<AdResult<AdItem>>?
        ) {
            pendingConfig = SoftReference(config)
            if (null != callback) {
                pendingCallback = SoftReference(callback)
            }
            val intent = Intent(context, AdActivity::class.java)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
