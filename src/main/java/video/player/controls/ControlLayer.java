/*
 * Contract for a control layer: a view plus player-event and state callbacks.
 */
package video.player.controls;

import android.view.View;

import video.player.core.PlayerState;

public interface ControlLayer extends PlayerEventListener {

    View getView();

    void onStateChanged(PlayerState state);

}
