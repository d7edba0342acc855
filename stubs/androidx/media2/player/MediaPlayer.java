// Stand-in for androidx.media2.player.MediaPlayer (media2 is not served by the registry): holds the
// item and a state; prepare() completes at once and play()/pause()/close() only change the state.
// No decoding or sound.
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.UriMediaItem;

import java.util.concurrent.Executor;

public class MediaPlayer implements AutoCloseable {
    public static final int PLAYER_STATE_IDLE = 0;
    public static final int PLAYER_STATE_PAUSED = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    private UriMediaItem item;
    private int state = PLAYER_STATE_IDLE;

    public MediaPlayer(Context context) {
    }

    public Result setMediaItem(UriMediaItem item) {
        this.item = item;
        return new Result();
    }

    public UriMediaItem getCurrentMediaItem() {
        return item;
    }

    /**
     * In this stub the state turns paused at once, whereas media2's MediaPlayer prepares
     * asynchronously and reports completion through its returned future.
     */
    public Result prepare() {
        state = PLAYER_STATE_PAUSED;
        return new Result();
    }

    public Result play() {
        if (state != PLAYER_STATE_ERROR) state = PLAYER_STATE_PLAYING;
        return new Result();
    }

    public Result pause() {
        if (state == PLAYER_STATE_PLAYING) state = PLAYER_STATE_PAUSED;
        return new Result();
    }

    public int getPlayerState() {
        return state;
    }

    @Override
    public void close() {
        state = PLAYER_STATE_IDLE;
        item = null;
    }

    /** An already-completed future of a player command. */
    public static class Result {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }
}
