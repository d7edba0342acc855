/*
 * Shows a wrap-content dialog that renders a cached ad for the "switch_msg" key into
 * binding.container and reports its events. If no ad is cached, it starts a preload for a later
 * opening and dismisses at once. While the ad is shown, show and click statuses go to
 * EventTracker. A CLOSE status or the close button dismisses the dialog.
 */
package app.guide.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.log.VLog
import app.ad.impl.AdManagerImpl
import com.tool.click.util.setOnSafeClickListener as setOnSingleClick
import app.camera.utils.VideoAdHelper
import app.ui.binding.PopupContainerBinding as TplistIntroGuideDialogBinding
import com.app.tplist.render.TplistRenderInnerNativeView
import app.init3.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class IntroGuideDialogFragment(

) : BaseDialogFragment() {
    /**
     * Assigned in createBinding, which has to run before onViewCreated reads it.
     */
    private lateinit var binding: TplistIntroGuideDialogBinding
    private var cacheKey: String = "switch_msg"
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }


    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    override fun resetState() {

    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val mBinding = TplistIntroGuideDialogBinding.inflate(inflater, group, false)
        binding = mBinding
        return mBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts true and is cleared only when no ad is cached; it decides between showing and
        // dismissing.
        var mWaitLoad = true
        if (!AdManagerImpl.getInstance().hasCachedAd(cacheKey)){
            VLog.scoped("tplist::").info("onViewCreated error: mWaitLoad is false and no cache ad")
            // This instance does not wait for the preload to finish.
            AdManagerImpl.getInstance().preloadAd(cacheKey)
            mWaitLoad = false
        }
        if (mWaitLoad) {
            VideoAdHelper.show(
                cacheKey,
                binding.container,
                this,
                TplistRenderInnerNativeView()
            ) {
                Log.d("插屏2", "adStatus -> $it")
                // Statuses other than these three are ignored.
                when (it) {
                    AdStatus.SHOW_SUCCESS -> {
                        EventTracker.logError("videoad_pop_show")
                    }

                    AdStatus.CLICK -> {
                        EventTracker.logError("videoad_pop_buttonget_click")
                    }

                    AdStatus.CLOSE -> {
                        dismissAllowingStateLoss()
                    }
                    else -> {}
                }

            }
        } else {
            dismissAllowingStateLoss()
        }

        // Set even on the dismiss path, because dismissAllowingStateLoss does not stop the rest of
        // this method from running.
        binding.close.setOnSingleClick {
            EventTracker.logError("videoad_pop_buttonclose_click")
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
