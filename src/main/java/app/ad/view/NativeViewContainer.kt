/*
 * Builds the on-screen view for a native ad. createNativeView gets NativeAdData from the
 * subclass's getView and picks a view factory by the data's mediaType. It has that factory build
 * the content inside a ScaleFrameLayout, moves the content's padding onto that container, and
 * sizes it from the ad data. reportShow runs once the container has been laid out.
 */
package app.ad.view

import android.content.Context
import android.view.View
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.ad.preload.callback.OpenCallback
import app.ui.scale.ScaleFrameLayout
import ad.nativead.wrap.AdContainer
import androidx.lifecycle.LifecycleOwner
import ui.widget.PaddedBindingHolder
import ui.widget.SimpleBindingHolder
import java.lang.ref.SoftReference

/**
 * 原生广告视图容器的创建基类
 */
abstract class NativeViewContainer {

    protected var viewRef: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createNativeView(
        adUnitId: String,
        adView: AdContainer,
        nativeViewFactory: NativeViewFactory?,
        videoViewFactory: NativeViewFactory?,
        openCallback: OpenCallback?
    ): View {
        // A missing context fails with an Exception before getView or any other subclass code
        // runs.
        val context = adView.getContext()
            ?: throw Exception("getNativeView error: context is null")
        val callback = getView(context, adUnitId, adView.obtainFragmentActivity(), openCallback)
        // For example, mediaType 4 with a null videoViewFactory falls back to PaddedBindingHolder,
        // and any other mediaType with a null nativeViewFactory falls back to SimpleBindingHolder.
        val viewFactory = if (callback.mediaType == 4) {
            videoViewFactory ?: PaddedBindingHolder()
        } else {
            nativeViewFactory ?: SimpleBindingHolder()
        }
        val container = ScaleFrameLayout(context)
        // 已完成布局时直接检查，否则等下一次布局后再检查
        if (container.isLaidOut && !container.isLayoutRequested) {
            reportShow()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so reportShow fires on the first layout
                    // pass only and not on later resizes.
                    view.removeOnLayoutChangeListener(this)
                    reportShow()
                }
            })
        }
        val view = viewFactory.createView(context, container, callback)
        // The content's padding moves to the container. A content view with 16px start padding
        // leaves the container with paddingStart 16 and the content with 0.
        val left = view.paddingStart
        val top = view.paddingTop
        val right = view.paddingEnd
        val bottom = view.paddingBottom
        container.setPadding(left, top, right, bottom)
        view.setPadding(0, 0, 0, 0)
        // contentWidth and contentHeight take the ad data's viewType and layoutRes values as they
        // are, and scale is reset to 1.0.
        container.contentWidth = callback.viewType
        container.contentHeight = callback.layoutRes
        container.fitMode = callback.mediaType
        container.scale = 1.0f
        container.addView(view)
        return container
    }

    abstract fun reportShow(): Boolean

    /**
     * The returned NativeAdData's mediaType, viewType and layoutRes drive the factory choice and
     * the container's size and fit mode.
     */
    abstract fun getView(
        context: Context,
        adUnitId: String,
        fragmentActivity: LifecycleOwner?,
        openCallback: OpenCallback?,
    ): NativeAdData

    abstract val type: String
}
