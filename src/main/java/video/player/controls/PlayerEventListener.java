/*
 * Callbacks for player events: preparation, video size, progress, play, pause, errors and
 * buffering updates.
 */
package video.player.controls;

public interface PlayerEventListener {

    void onPrepared();

    void onSizeChanged(int width, int height);

    void onProgress(long position);

    void onPlay();

    void onPause();

    void onError(int what, String msg, Throwable error);

    void onBufferingUpdate(int bufferingPercent, int bufferedPosition);

}
