/*
 * Passes each player callback on to a list of child control layers. Each callback walks the public
 * listeners list in insertion order and calls the same method, with the same arguments, on every
 * non-null entry. If the list itself is null, the callback does nothing. The container is a
 * FrameLayout, so it serves as its own view.
 */
package video.player.controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedList;
import java.util.List;

import video.player.core.PlayerState;
import video.player.core.VideoPlayer;

/**
 * Control layer that forwards every player event to the layers it holds.
 */
public class ControlsContainer extends FrameLayout implements ControlLayer {

    /**
     * The field is public, so other code may replace this list or set it to null. The null checks
     * in every callback exist to cope with that, and with null entries inside the list.
     */
    public List<ControlLayer> listeners = new LinkedList<>();

    public VideoPlayer player;

    public PlaybackInfo info;

    public ControlsContainer(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Returning this lets the container sit in a view hierarchy like any other layer.
        return this;
    }

    @Override
    public void onPrepared() {
        // A null entry is skipped rather than ending the loop, so the layers after it still
        // receive the event.
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        }
    }

    @Override
    public void onPlay() {
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPlay();
                }
            }
        }
    }

    @Override
    public void onPause() {
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPause();
                }
            }
        }
    }

    @Override
    public void onError(int what, String msg, Throwable error) {
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    // The error code, message and throwable are passed through unchanged; the
                    // container neither inspects nor handles them.
                    listener.onError(what, msg, error);
                }
            }
        }
    }

    @Override
    public void onBufferingUpdate(int bufferingPercent, int bufferedPosition) {
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    // Both buffering values are relayed as received; no range or ordering is
                    // checked here.
                    listener.onBufferingUpdate(bufferingPercent, bufferedPosition);
                }
            }
        }
    }

    @Override
    public void onStateChanged(PlayerState state) {
        if (listeners != null) {
            // The loop variable is typed as ControlLayer rather than PlayerEventListener because
            // onStateChanged is declared only on ControlLayer.
            for (ControlLayer listener : listeners) {
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    listener.onSizeChanged(width, height);
                }
            }
        }
    }

    @Override
    public void onProgress(long position) {
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                if (listener != null) {
                    listener.onProgress(position);
                }
            }
        }
    }
}
