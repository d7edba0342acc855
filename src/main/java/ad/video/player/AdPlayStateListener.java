/*
 * When preparation finishes, bumps the controller's play count, refreshes it, shows its
 * placeholder and rebinds its draw item. When the controller reports that item as not ready, it
 * clears the loading and playing flags and calls startPlayback; onPlay does nothing.
 */
package ad.video.player;

import dpsdk.internal.core.base.feed.ad.DrawItem;

/**
 * 广告播放状态监听器
 */
public class AdPlayStateListener implements DrawItem.PlayStateListener {
    public final AdPlayController controller;

    public AdPlayStateListener(AdPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onPrepared() {
        controller.playCount++;
        controller.refresh();
        controller.showPlaceholder();
        if (controller.drawItem != null) {
            controller.bindDrawItem(controller.drawItem);
        }
        if (!controller.isDrawItemReady(controller.drawItem)) {
            controller.isLoading = false;
            controller.isPlaying = false;
            AdPlayController.startPlayback(controller);
        }
    }
}
