/*
 * Contract for an overlay that exposes a view that can be resized and hidden.
 */
package video.player.controls;

import android.view.View;

public interface PlayerOverlay {

    View getView();

    void setSize(int width, int height);

    void hide();
}
