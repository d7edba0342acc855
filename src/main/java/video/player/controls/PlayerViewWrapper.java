/*
 * Adapts the SDK player view to VideoPlayer.ViewHost by holding it in a final field.
 */
package video.player.controls;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import video.player.core.VideoPlayer;

public class PlayerViewWrapper implements VideoPlayer.ViewHost {

    public final DPPlayerView playerView;

    public PlayerViewWrapper(DPPlayerView playerView) {
        this.playerView = playerView;
    }
}
