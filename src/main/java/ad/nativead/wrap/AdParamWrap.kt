/*
 * Turns one ad parameter object into a native ad container. getView builds NativeAdData from the
 * bridge's native data, choosing a media view, size values and callbacks. It keeps the result
 * behind a soft reference, so repeat calls return the same object until memory pressure clears it
 * or close drops it. reportShow sends the show notifications once per instance and removes this
 * wrapper from the cache manager under the ad data's strategy. close clears the view reference and
 * the bridge cache entry, and for "msg" ads it sets a closed or unlocked status depending on
 * whether the ad was shown.
 */
package ad.nativead.wrap

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.brilavan.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import app.support.util.AppContext
import app.ad.impl.AdCache
import ad.log.Logger
import app.ad.impl.data.NativeAdData
import ad.config.AdData
import app.ad.cache.load.AdCacheManager
import app.ad.preload.callback.OpenCallback
import app.ad.view.NativeViewContainer
import ad.config.helper.toAdSource
import app.ui.scale.RemoteImageView
import ad.sdk.bridge.api.NativeAdBridge
import ad.sdk.bridge.api.NativeAdCache

class AdParamWrap(
    private val adData: AdData,
    val adParam: ADParam
) : NativeViewContainer() {

    /**
     * A soft reference lets the built ad be reclaimed; when get() returns null, getView builds it
     * again from the bridge.
     */
    private var cachedAd: SoftReference<NativeAdData>? = null

    private val tag = "AdParamWrap[${adData.name}]"

    val adId = adParam.id
    val ecpm = adParam.ecpm

    override val type: String get() = adData.type

    override fun getView(
        context: Context,
        adName: String,
        owner: LifecycleOwner?,
        callback: OpenCallback?,
    ): NativeAdData {
        cachedAd?.get()?.let {
            return it
        }

        NativeAdCache.getInstance()
        // A missing bridge result throws instead of returning an empty ad, so callers of getView
        // must handle the exception.
        val nativeData = NativeAdBridge.getInstance().getNativeData(adParam)
            ?: throw Exception("getNativeData error: data is null")

        // The position name is written back before building, so adParam carries it into later show
        // and click handling.
        adParam.positionName = adName

        val aId = adParam.id
        val title = nativeData.o0oOoOO0() ?: ""
        val subTitle = nativeData.oOO0() ?: ""
        val ad_cta = nativeData.o00ooo() ?: "立即查看"

        // A random entry from the image list comes first, then the icon URL, then the empty
        // string; randomOrNull returns null on an empty list, so an empty list falls through to
        // the icon. imageUrl1 uses the opposite order.
        val imageUrl =
            nativeData.mImageList?.randomOrNull() ?: nativeData.mIconUrl ?: ""
        val imageUrl1 = nativeData.mIconUrl ?: imageUrl
        val logoBitmap = nativeData.mLogoBitmap

        // Render types map to codes 1 to 3, and anything else, including null, maps to 4; code 3
        // picks the video fallback below and code 4 enables the layout-params sizing.
        val type = when (nativeData.renderType) {
            "SignleImg" -> {
                1
            }
            "GroupImgs" -> {
                2
            }
            "video" -> {
                3
            }
            else -> {
                4
            }
        }

        // Without a bridge media view, type 3 builds a video player that uses imageUrl as the
        // media URI, and every other type shows a remote image stretched with FIT_XY.
        val mediaView = (nativeData.o0Oo0oO() ?: let {
            Logger.info(tag, "getNativeDataFormAd, mediaView == null")
            if (type == 3) {

                val exoView =
                    VideoView(context)
                val mediaMetadata = MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()

                val videoUriMediaItem = UriMediaItem.Builder(
                    Uri.parse(imageUrl))
                    .setMetadata(mediaMetadata)
                    .build()

                val videoPlayer = MediaPlayer(context)

                exoView.setPlayer(videoPlayer)


                videoPlayer.setMediaItem(videoUriMediaItem)
                // Playback starts only after prepare completes, on a fresh single-thread executor;
                // the lifecycle observer is added only when an owner is given.
                videoPlayer.prepare().addListener({ videoPlayer.play() }, Executors.newSingleThreadExecutor())
                owner?.lifecycle?.addObserver(MediaObserver(videoPlayer))

                exoView
            } else {
                RemoteImageView(context).apply {
                    scaleType = android.widget.ImageView.ScaleType.FIT_XY
                    setImageUrl(imageUrl)
                }
            }
        })

        val source = adParam.platformName.toAdSource()
        val t = adParam.extraMap?.get("jh_ad_type") ?: ""
        val source1 = t.toAdSource()
        Logger.info(tag, "getNativeDataFormAd, t:$t s:$source1 source:$source")

        // MTG ads get their media view wrapped in a fresh RelativeLayout
        val view = if (source == AdSource.MTG || source1 == AdSource.MTG)
            RelativeLayout(AppContext.getContext()).apply {
                (mediaView.parent as? ViewGroup)?.removeAllViews()
                addView(mediaView)
            } else
            mediaView

        val r = NativeAdData(
            aId,
            title,
            subTitle,
            view,
            type,
            nativeData.mImageList,
            ad_cta,
            imageUrl1,
            logoBitmap
        )
        // Missing or unparseable sizes become 0; values are scaled by density and rounded, e.g.
        // width 100.3 at density 2 gives 200.6 + 0.5 = 201.1, stored as 201.
        val widthStr: String? = adParam.params.get("width") as String?
        var width = widthStr?.toFloatOrNull() ?: 0f
        val heightStr: String? = adParam.params.get("height") as String?
        var height = heightStr?.toFloatOrNull() ?: 0f

        val density = Resources.getSystem().displayMetrics.density
        r.viewType = (width * density + 0.5f).toInt()
        r.layoutRes = (height * density + 0.5f).toInt()

        Logger.info(tag, "getNativeDataFormAd, type:$type width:$width height:$height")
        if (type == 4) {
            // Without a usable size on the view itself, take the layout params of its children
            var ps = (view.layoutParams)
            // The loop stops at the first child with positive width and height; if no child
            // qualifies, ps ends as the last child's params.
            if ((ps == null || (ps.width <= 0 || ps.height <= 0))
                && view is ViewGroup
                && view.childCount > 0
            ) {
                for (i in 0 until view.childCount) {
                    ps = view.getChildAt(i).layoutParams
                    if (ps != null && (ps.width > 0 && ps.height > 0)) {
                        break
                    }
                }
            }
            // When ps is null, the density-scaled values from above stay in place.
            ps?.let {
                Logger.info(
                    tag,
                    "getNativeDataFormAd, params w:${it.width} h:${it.height}"
                )
                r.viewType = it.width
                r.layoutRes = it.height
            }
        }

        r.impressionCallback = NativeAdRenderer(nativeData)
        r.clickListener = ClickListenerWrapper(callback)

        return r.also {
            cachedAd = SoftReference(it)
        }
    }

    private val showed = AtomicBoolean(false)

    override fun reportShow(): Boolean {
        // compareAndSet lets only the first call send the show events and leave the cache manager;
        // later calls skip them.
        if (showed.compareAndSet(false, true)) {
            Logger.info(tag, "onShow: ")
            adParam.onSelfShow()
            adParam.onADShow()
            AdCacheManager.getInstance().remove(adData.strategy, this)
            return true
        }
        return true
    }

    fun close() {
        viewRef = null
        // The bridge map entry for this id is set to null rather than removed.
        NativeAdCache.getInstance().adParamMap.put(adParam.id, null)
        // The memo reset and status change apply only to "msg" ads while AdCache holds a current
        // ad.
        if (AdCache.getInstance().currentAd != null && adData.type == "msg"
        ) {
            cachedAd = null
            Logger.info(tag, "close, isNativeShow:" + showed.get())
            if (showed.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }
}
