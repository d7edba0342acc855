/*
 * Shows a cached ad for the "result_msg" placement inside a dialog that the user can leave only
 * through its close button. When the activity is created, it blocks cancelling, outside touches
 * and the back key, then checks the ad cache. With a cached ad, it renders the ad into the
 * binding's container. Without one, it starts a preload and dismisses straight away. The close
 * button records a click, reports result code -2 and dismisses.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.controller.ActionConsumer
import app.ad.impl.AdManagerImpl
import camera.ad.style.CameraAdStyle3View
import app.lib.camera.strings.bindings.CameraHomeAdDialogBinding
import app.kvstore.ClickTracker
import app.support.OpLogger
import lib.ad.view.ViewBackgroundAdapter
import app.base.lib.core.dialog.BaseDialogFragment

class CameraHomeAdDialog : BaseDialogFragment() {

    /**
     * Assigned in createBindingView; reading it before that assignment throws.
     */
    lateinit var binding: CameraHomeAdDialogBinding

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?) : ViewDataBinding {
        binding = CameraHomeAdDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createBackground(): Drawable  = ColorDrawable(Color.TRANSPARENT)


    override fun onPrepareDialog() {

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false);
        dialog?.setCanceledOnTouchOutside(false);
        dialog?.setOnKeyListener(BackKeyListener());

        // Only a cached ad is shown. A miss triggers a preload, so a later opening may find an ad,
        // and this dialog closes.
        val mWaitLoad: Boolean = AdManagerImpl.getInstance().hasCachedAd("result_msg")
        val startLoad = when {
            !mWaitLoad -> {
                OpLogger.logDebug("AdD", "onViewCreated error: mWaitLoad is false and no cache ad");
                AdManagerImpl.getInstance().preloadAd("result_msg")
                false;
            }
            else -> {
                true
            }
        }

        if (startLoad) {
            val container = binding.cameraHomeAdContainer;
            // The consumer wraps AdStatusLambda, which only reads each status and ignores it, so
            // the dialog does not react to ad events.
            AdManagerImpl.getInstance().showAdWithSize(
                    "result_msg",
                    ViewBackgroundAdapter.wrap(container),
                    this,
                    CameraAdStyle3View(),
                    consumer = ActionConsumer(AdStatusLambda));
        } else {
            dismissAllowingStateLoss();
        }

        binding.closeButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ClickTracker.trackTiroPopupClick()
                setResultCode(-2);
                dismissAllowingStateLoss();
            }
        });

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
