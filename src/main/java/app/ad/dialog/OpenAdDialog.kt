/*
 * Full-screen, transparent dialog that shows one ad named by its AdConfig. config must be set
 * before the view is built, because createBinding and onViewCreated both read it. onViewCreated
 * either asks AdManagerImpl to show the ad into adLayout, with StateResetter and AdStatusHandler
 * as callbacks, or sets result code -2 and dismisses. Status updates reach statusListener through
 * AdStatusHandler. On dismissal a final ERROR result is sent, unless the listener was already
 * cleared.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.junk.model.ResultConsumer
import app.ad.impl.AdManagerImpl
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.ad.open.R
import app.ad.open.databinding.OpenDialogAdBinding
import app.support.OpLogger
import app.base.lib.core.dialog.BaseDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class OpenAdDialog: BaseDialogFragment() {

    lateinit var binding: OpenDialogAdBinding
    /**
     * lateinit, so it must be assigned before the fragment creates its view; reading it earlier
     * throws.
     */
    lateinit var config: AdConfig
    /**
     * Receives every status that AdStatusHandler forwards, plus one ERROR on dismiss. It is nulled
     * afterwards, so it gets at most one dismiss result.
     */
    var statusListener: ResultConsumer<AdResult<AdItem>>? = null

    override fun getGravity() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getTheme() = R.style.OpenThemeDialog_Full

    override fun createBackground(): Drawable {
        return ResourcesCompat.getDrawable(
            requireContext().resources, android.R.color.transparent, null
        )!!
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            OpenDialogAdBinding.inflate(inflater, container, false)
        binding.run {
            // This only sets the starting state; AdStatusHandler hides the layout later, on
            // ordinal 3.
            if (config.showLoading) {
                loadingLayout.visibility = View.VISIBLE
            } else {
                loadingLayout.visibility = View.GONE
            }
        }
        return binding
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDialogReady() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // A dim amount of 0 keeps the screen behind from darkening, in line with the transparent
        // background.
        dialog.window?.setDimAmount(0F)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The third argument is "2" when AdStatusHandler had marked the config loaded, and "1"
        // otherwise.
        statusListener?.accept(
            AdResult(
                AdItem(config.adName), AdStatus.ERROR, if (config.loaded) "2" else "1"
            )
        )
        statusListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the system bars in sticky immersive mode. On API 28 and above, content also
        // extends into the short-edge display cutouts.
        this.dialog?.window?.let {
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                val attributes = it.attributes
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = attributes
            }
        }
        val adName = config.adName
        val waitLoad = config.waitLoad
        OpLogger.logInfo("AdD", "onViewCreated: mAdName:$adName mWaitLoad:$waitLoad")
        var load = true
        // Showing is skipped in two cases: adName is empty, or waitLoad is false and no ad is
        // cached. In the second case a preload is started for a later open.
        if (adName.isEmpty()) {
            load = false
            OpLogger.logInfo("AdD", "onViewCreated error: mAdName is null")
        } else if (!waitLoad && !AdManagerImpl.getInstance()
                .hasCachedAd(adName)
        ) {
            load = false
            OpLogger.logInfo("AdD", "onViewCreated error: mWaitLoad is false and no cache ad")
            AdManagerImpl.getInstance().preloadAd(adName)
        }
        if (load) {
            AdManagerImpl.getInstance().showAdWithCallback(
                adName, ViewGroupAdContainer(binding.adLayout), this, StateResetter(this), AdStatusHandler(this)
            )
        } else {
            // -2 is the same code that OutsideTouchListener sets on cancel.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adapts a consumer of bare AdStatus values so it accepts full AdResults, dropping the item.
     */
    class StatusForwarder constructor(val statusConsumer: ResultConsumer<AdStatus>) : ResultConsumer<AdResult<AdItem>> {
        override fun accept(adItemAdResult: AdResult<AdItem>) {
            statusConsumer.accept(adItemAdResult.status)
        }

    }

    data class AdConfig constructor(
        val adName: String, val waitLoad: Boolean, val outsideCancel: Boolean, val showLoading: Boolean
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode, copy and the toString
         * below; AdStatusHandler sets it true.
         */
        var loaded = false
        override fun toString(): String {
            val sb = StringBuilder("Config(adName=")
                .append(adName).append(", waitLoad=").append(waitLoad).append(", outsideCancel=")
                .append(outsideCancel).append(", showLoading=").append(showLoading).append(")")
            return sb.toString()
        }
    }

}
