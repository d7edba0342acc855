/*
 * Shows ads through AdManagerImpl only while the global videoEnabled switch is on. The show method
 * renders a sized ad into a given ViewGroup, and showVideo shows an ad over an activity. Both wrap
 * block in an ActionConsumer, which is how each AdStatus reaches the caller.
 */
package app.camera.utils

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.controller.ActionConsumer
import app.ad.impl.AdManagerImpl
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import ad.log.Logger
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import android.app.Activity
import android.content.Context

object VideoAdHelper {

    private val logger by lazy { Logger.create("VideoController:") }
    /**
     * Mutable process-wide switch. When it is false, both methods return before reaching the ad
     * manager, so block is never called.
     */
    var videoEnabled = true

    fun show(
        position: String,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        render: NativeViewFactory,
        block: (AdStatus) -> Unit
    ) {
        logger.debug("视频开关: ${videoEnabled}")
        if(!videoEnabled) return
        // The ViewGroup is wrapped in a ViewGroupAdContainer, and position is passed as the ad
        // name.
        AdManagerImpl.getInstance().showAdWithSize(
            name = position,
            iAdContainer = ViewGroupAdContainer(viewGroup),
            lifecycleOwner = lifecycleOwner,
            nativeViewFactory = render,
            consumer = ActionConsumer(block)
        )
    }

    /** A full-screen (reward) video at [position] over the activity of [context]; [block] gets each status. */
    fun showVideo(context: Context, position: String, block: (AdStatus) -> Unit) {
        logger.debug("视频开关: ${videoEnabled}")
        if (!videoEnabled) return
        // The same context is cast to both Activity and LifecycleOwner, so a context that is not
        // both throws ClassCastException.
        AdManagerImpl.getInstance().showInActivity(
            position,
            context as Activity,
            context as LifecycleOwner,
            ActionConsumer(block)
        )
    }
}
