/*
 * Pager play-callback listener that only holds the PlayStateCallback it is given.
 */
package ad.video.player;

import app.sdk.content.core.ui.pager.PlayCallbacks;

public class OwnerRef implements PlayCallbacks.Listener {

    public final PlayStateCallback playStateCallback;

    public OwnerRef(PlayStateCallback playStateCallback) {
        this.playStateCallback = playStateCallback;
    }
}
