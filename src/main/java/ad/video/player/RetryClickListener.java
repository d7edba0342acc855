/*
 * Handles a retry tap on an ad video. With no network it only shows a no-network toast. Otherwise
 * it calls two player view methods, points the player at the feed item's video source or, lacking
 * one, its fallback URL, and then starts playback through the host.
 */
package ad.video.player;

import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import dpsdk.internal.core.base.feed.model.FeedItem;
import dpsdk.internal.core.base.feed.model.VideoSource;
import dpsdk.internal.core.base.feed.toast.ToastHelper;
import dp.sdk.util.DpUtils;

public class RetryClickListener implements View.OnClickListener {
    public final PhotoModelViewModel host;
    public final FeedItem adData;

    public RetryClickListener(PhotoModelViewModel host, FeedItem ad) {
        this.host = host;
        this.adData = ad;
    }

    @Override
    public void onClick(View v) {
        if (!DpUtils.isNetworkConnected(DpUtils.appContext)) {
            ToastHelper.show(DpUtils.appContext,
                    DpUtils.appContext.getString(R.string.ttdp_str_no_network_tip),
                    DPToastType.NONE);
        } else {
            // Both player view calls run before setUrl, and play runs only after a URL is set.
            host.playerView.oOO0O();
            host.playerView.oOOOOooO();
            VideoSource videoSource = adData.videoSource;
            // A null video source falls back to the plain URL held on the item.
            if (videoSource != null) {
                host.playerView.setUrl(videoSource);
            } else {
                host.playerView.setUrl(adData.fallbackUrl);
            }
            host.play();
        }
    }
}
