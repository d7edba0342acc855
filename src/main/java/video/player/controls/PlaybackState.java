/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package video.player.controls;

public interface PlaybackState {

}
