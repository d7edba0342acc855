/*
 * Shows a success dialog that plays an animation loaded from a JSON path and requests an ad into a
 * container through AdManagerImpl. Like the other dialogs, it blocks outside touches and the back
 * key. The close button is the only exit: it logs a click, records result code -2, then dismisses.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.impl.AdManagerImpl
import app.base.lib.core.dialog.BaseDialogFragment
import lib.ad.view.ViewBackgroundAdapter
import app.ad.controller.ActionConsumer
import app.lib.camera.strings.bindings.WallpaperAdSettingSuccessDialogBinding
import camera.ad.style.CameraAdStyleView
import app.kvstore.ClickTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class WallpaperAdSuccessDialog : BaseDialogFragment() {


    /**
     * Set in createView, before onActivityCreated reads it.
     */
    lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperAdSettingSuccessDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the key, so back does not close the dialog.
        dialog?.setOnKeyListener{ dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // The animation is set before playAnimation so that playback has content to run.
        binding.animView.setAnimation("anim/wallpaper_ad_ok/data.json")
        binding.animView.playAnimation()
        //loadAds
        AdManagerImpl.getInstance().showAdWithSize(
            "bz_msg",
            ViewBackgroundAdapter.wrap(binding.wallpaperAdContainer),
            this,
            CameraAdStyleView(),
            consumer = ActionConsumer { adStatus: AdStatus ->
                // Ad status changes need no handling here
                adStatus.ordinal
                Unit
            }
        )

        // The click is tracked before the result is set and the dialog closes, so the log entry is
        // made even though the dialog dismisses right after.
        binding.closeBtn.setOnClickListener {

            ClickTracker.trackTiroPopupClick()

            setResultCode(-2)

            dismissAllowingStateLoss()
        }

    }

    override fun onDetachView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A transparent window background keeps the area around the layout clear.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)


}
