/*
 * Read-only queries for playback position, total duration and buffered percentage.
 */
package video.player.controls;

public interface PlaybackInfo {

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();
}
